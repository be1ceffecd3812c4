/*
 * Carries the data for a type-18 text snippet, which Gson binds from the JSON keys title,
 * bg_color, bg_gradient, top_separator and bottom_separator. TextSnippetType18 reads the title,
 * the gradient and both separators in setData, and hides any part whose field is null. Equality,
 * hashing and printing are written by hand over all five fields.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.BgColorAware
import unnamed.UniversalItemData

/**
 * bgColor and gradientColorData are var and take part in equals and hashCode, so changing them
 * after the object is placed in a hash-based collection leaves it under a stale hash.
 */
class TextSnippetType18Data(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("bg_gradient")
    @Expose
    override var gradientColorData: GradientColorData? = null,

    @SerializedName("top_separator")
    @Expose
    val topSeparator: SnippetConfigSeparator? = null,

    @SerializedName("bottom_separator")
    @Expose
    val bottomSeparator: SnippetConfigSeparator? = null
) : BaseSnippetData(),
    TitleInterface,
    BackgroundColorProvider,
    BgColorAware,
    UniversalItemData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSnippetType18Data) return false

        if (titleData != other.titleData) return false
        if (bgColor != other.bgColor) return false
        if (gradientColorData != other.gradientColorData) return false
        if (topSeparator != other.topSeparator) return false
        if (bottomSeparator != other.bottomSeparator) return false

        return true
    }

    /**
     * Folds the five field hashes in declaration order with factor 31, with null counting as 0,
     * matching the fields that equals checks; for example, a title hash of 2 with every other
     * field null gives 2 * 31^4 = 1847042.
     */
    override fun hashCode(): Int {
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (gradientColorData?.hashCode() ?: 0)
        result = 31 * result + (topSeparator?.hashCode() ?: 0)
        result = 31 * result + (bottomSeparator?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextSnippetType18Data(titleData=$titleData, bgColor=$bgColor, " +
                "gradientColorData=$gradientColorData, topSeparator=$topSeparator, " +
                "bottomSeparator=$bottomSeparator)"
    }
}
