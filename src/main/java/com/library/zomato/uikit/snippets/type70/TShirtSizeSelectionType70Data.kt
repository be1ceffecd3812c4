/*
 * Gson model for the whole size-selection snippet: a title, a right action button, the size list
 * data, a border, a background colour and a separator colour. bgColor and separatorColor have no
 * defaults, so Kotlin callers must supply them. bgColor is a var so BackgroundColorProvider users
 * can replace it.
 */
package com.library.zomato.uikit.snippets.type70

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.BorderProvider
import unnamed.SpacingConfig3
import unnamed.UniversalItemData

class TShirtSizeSelectionType70Data(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("right_action") @Expose val rightActionButton: ButtonData? = null,
    @SerializedName("size_list_data") @Expose val sizeListData: SizeListData? = null,
    @SerializedName("border") @Expose override val border: Border? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData?,
    @SerializedName("separator_color") @Expose val separatorColor: ColorData?
) : UniversalItemData, TitleInterface, Serializable, BorderProvider, BackgroundColorProvider, SpacingConfig3 {
    /**
     * All four spacing getters return Int.MIN_VALUE; the value is computed on each read and not
     * stored or parsed from JSON.
     */
    override val leftSpacing: Int get() = Int.MIN_VALUE

    override val rightSpacing: Int get() = Int.MIN_VALUE

    override val topSpacing: Int get() = Int.MIN_VALUE

    override val bottomSpacing: Int get() = Int.MIN_VALUE
}
