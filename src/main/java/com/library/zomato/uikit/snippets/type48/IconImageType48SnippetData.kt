/*
 * Defines the Gson model of an icon-image tile and its conversion to the view data that
 * IconImageSnippetType48View binds. toViewData wraps each TextData in ZTextData with the same
 * fixed type argument, resolves the colours against the application context, and flattens the
 * border into a radius plus an IntPair of width and first colour.
 */
package com.library.zomato.uikit.snippets.type48

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.BorderProvider
import unnamed.IconImageType48ViewData
import unnamed.IntPair
import unnamed.UniversalItemData
import unnamed.WorkManagerSetup
import unnamed.getColorFromData
import unnamed.ListUtils

/**
 * Every property is optional; toViewData treats a null isSelected as false, and the text and
 * colour fields pass through as nulls when absent.
 */
class IconImageType48SnippetData(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("selected_title_data") @Expose private val selectedTitleData: TextData? = null,
    @SerializedName("unselected_title_data") @Expose private val unselectedTitleData: TextData? = null,
    @SerializedName("subtitle_data") @Expose private val subtitleData: TextData? = null,
    @SerializedName("selected_bg_color") @Expose private val selectedBgColor: ColorData? = null,
    @SerializedName("unselected_bg_color") @Expose private val unselectedBgColor: ColorData? = null,
    @SerializedName("border") @Expose override var border: Border? = null,
    @SerializedName("height") @Expose private val height: Int? = null,
    @SerializedName("width") @Expose private val width: Int? = null,
    @SerializedName("is_selected") @Expose private val isSelected: Boolean? = false
) : UniversalItemData, BorderProvider, IdentifierInterface {
    fun toViewData(): IconImageType48ViewData {
        // The border pair is built even when border is null. The view's border branch then still
        // runs and calls setStroke with 0 and 0. Only the colour at index 0 of the border's colour
        // list is used, read through ListUtils.getSafely.
        return IconImageType48ViewData(
            id = id,
            cornerRadius = border?.radius,
            subtitleData = ZTextData.create(34, subtitleData),
            selectedTitleData = ZTextData.create(34, selectedTitleData),
            unselectedTitleData = ZTextData.create(34, unselectedTitleData),
            selectedBgColor = getColorFromData(WorkManagerSetup.getAppContext(), selectedBgColor),
            unselectedBgColor = getColorFromData(WorkManagerSetup.getAppContext(), unselectedBgColor),
            width = width,
            height = height,
            border = IntPair(
                first = border?.width?.toInt(),
                second = getColorFromData(
                    WorkManagerSetup.getAppContext(),
                    border?.colors?.let { ListUtils.getSafely(0, it) }
                )
            ),
            selected = isSelected ?: false
        )
    }
}
