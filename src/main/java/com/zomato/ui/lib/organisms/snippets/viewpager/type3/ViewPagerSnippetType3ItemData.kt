/*
 * Holds one page of a type-3 view pager, read by Gson from the JSON keys title, subtitle1, image
 * and button, plus a layout flag that is set in code. Equality, hashing and the string form are
 * written by hand over all five declared fields. The layout config inherited from
 * BaseLayoutConfigData takes part in none of them.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseLayoutConfigData

class ViewPagerSnippetType3ItemData(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,
    val hasNonScrollableParent: Boolean = false
) : BaseLayoutConfigData(), ImageDTInterface {

    /**
     * Content equality over the five fields. Two items that differ only in their inherited layout
     * config compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewPagerSnippetType3ItemData) return false
        if (titleData != other.titleData) return false
        if (subtitleData != other.subtitleData) return false
        if (imageData != other.imageData) return false
        if (button != other.button) return false
        if (hasNonScrollableParent != other.hasNonScrollableParent) return false
        return true
    }

    /**
     * Folds the fields with 31 as multiplier, in the same order as equals, so equal items hash
     * alike. A null field adds 0, and the boolean always adds its own hash.
     */
    override fun hashCode(): Int {
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (imageData?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + hasNonScrollableParent.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewPagerSnippetType3ItemData(titleData=$titleData, subtitleData=$subtitleData, imageData=$imageData, button=$button, hasNonScrollableParent=$hasNonScrollableParent)"
    }
}
