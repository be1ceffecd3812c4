/*
 * Holds one page of a type-4 view pager: title, subtitle1, image and bg_color read by Gson, plus
 * the layout config from BaseLayoutConfigData. It also acts as a BackgroundColorProvider through
 * bgColor, which, unlike the other fields, is a var and can be replaced after parsing.
 * Hand-written equals, hashCode and toString cover only the four declared fields.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseLayoutConfigData

class ViewPagerSnippetType4ItemData(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null
) : BaseLayoutConfigData(), ImageDTInterface, BackgroundColorProvider {

    /**
     * Content equality over the four fields. Items that differ only in their inherited layout
     * config compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewPagerSnippetType4ItemData) return false
        if (titleData != other.titleData) return false
        if (subtitleData != other.subtitleData) return false
        if (imageData != other.imageData) return false
        if (bgColor != other.bgColor) return false
        return true
    }

    /**
     * Same field order as equals, with 31 as multiplier and 0 for a null field. For example, an
     * item with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (imageData?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ViewPagerSnippetType4ItemData(titleData=$titleData, subtitleData=$subtitleData, imageData=$imageData, bgColor=$bgColor)"
    }

}
