package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * Header type 7: a title, subtitle and image over a background image, in a bordered box whose top
 * corners take topRadius (dp, from BaseSnippetData) when [applyTopRadius] is set.
 */
class HeaderSnippetDataType7(
    @SerializedName("title") @Expose private val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose private val subtitleData: TextData? = null,
    @SerializedName("bg_image") @Expose private val bgImage: ImageData? = null,
    @SerializedName("image") @Expose private val image: ImageData? = null,
    @SerializedName("border_color") @Expose private val borderColor: ColorData? = null,
    @SerializedName("click_action") @Expose val actionItemData: ActionItemData? = null,
) : BaseSnippetData(), UniversalItemData {

    /** Set by the list that shows the header when its top corners are to be rounded. */
    var applyTopRadius: Boolean = false

    fun getTitleData(): TextData? = titleData
    fun getSubtitleData(): TextData? = subtitleData
    fun getBgImage(): ImageData? = bgImage
    fun getImage(): ImageData? = image
    fun getBorderColor(): ColorData? = borderColor
}
