/*
 * Holds the content of a type-5 text snippet, filled by Gson from JSON keys such as "title",
 * "subtitle1" and "bg_color". The content is a title, three subtitles, a top separator, a left
 * image, a background color or gradient, a click action and a spacing configuration. Hand-written
 * equals, hashCode and toString all work over the same ten constructor properties, so instances
 * compare by content the way a data class would. bgColor and gradientColorData are var and can be
 * reassigned after construction; the other properties are fixed.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.BgColorAware
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider

/**
 * spacingConfiguration is the one property with no Gson annotations. Properties from subtitle3Data
 * onward default to null, so only the title, the separator and the first two subtitles must be
 * passed.
 */
class TextSnippetType5Data(
    @SerializedName("title") @Expose val titleData: TextData?,
    @SerializedName("top_separator") @Expose val topSeparator: SnippetConfigSeparator?,
    @SerializedName("subtitle1") @Expose val subtitle1Data: TextData?,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData?,
    @SerializedName("subtitle3") @Expose val subtitle3Data: TextData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("left_image") @Expose val leftImageData: ImageData? = null,
    @SerializedName("bg_gradient") @Expose override var gradientColorData: GradientColorData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
) : BaseSnippetData(), SpacingProvider, BackgroundColorProvider, BgColorAware {
    /**
     * Only the ten constructor properties are compared, with a null field equal to a null field.
     * State inherited from BaseSnippetData plays no part, so two instances that differ only there
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSnippetType5Data) return false

        if (titleData != other.titleData) return false
        if (topSeparator != other.topSeparator) return false
        if (subtitle1Data != other.subtitle1Data) return false
        if (subtitle2Data != other.subtitle2Data) return false
        if (subtitle3Data != other.subtitle3Data) return false
        if (bgColor != other.bgColor) return false
        if (leftImageData != other.leftImageData) return false
        if (gradientColorData != other.gradientColorData) return false
        if (clickAction != other.clickAction) return false
        if (spacingConfiguration != other.spacingConfiguration) return false

        return true
    }

    /**
     * Mixes the same ten properties in the same order as equals, with each null adding 0, so equal
     * instances hash alike. With only titleData set, whose hash is h, the result is h times 31 to
     * the ninth power, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (topSeparator?.hashCode() ?: 0)
        result = 31 * result + (subtitle1Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle2Data?.hashCode() ?: 0)
        result = 31 * result + (subtitle3Data?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (leftImageData?.hashCode() ?: 0)
        result = 31 * result + (gradientColorData?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (spacingConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextSnippetType5Data(titleData=$titleData, topSeparator=$topSeparator, subtitle1Data=$subtitle1Data, subtitle2Data=$subtitle2Data, subtitle3Data=$subtitle3Data, bgColor=$bgColor, leftImageData=$leftImageData, gradientColorData=$gradientColorData, clickAction=$clickAction, spacingConfiguration=$spacingConfiguration)"
    }
}
