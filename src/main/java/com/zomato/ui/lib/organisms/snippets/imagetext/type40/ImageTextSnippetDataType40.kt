/*
 * Holds the data for one image-and-text snippet, filled by Gson from the JSON keys named in its
 * annotations and exposed to list and layout code through the interfaces it implements. Equality,
 * hashing and the string form all go over the same fourteen constructor properties in the same
 * order. Because all three mutable properties take part in equality and hashing, changing them
 * changes the object's identity in hash-based collections.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type40

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.BaseSnippetData
import unnamed.ClickActionProvider
import unnamed.SpacingConfiguration
import unnamed.SpacingConfigurable
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.UniversalRvData

class ImageTextSnippetDataType40(
    @SerializedName("image") @Expose
    val imageData: ImageData? = null,
    @SerializedName("title") @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose
    val subTitleData: TextData? = null,
    @SerializedName("icon") @Expose
    val iconData: IconData? = null,
    @SerializedName("border_color") @Expose
    val borderColor: ColorData? = null,
    @SerializedName("corner_radius") @Expose
    val cornerRadius: Float? = null,
    @SerializedName("bg_color") @Expose
    val snippetBgColorData: ColorData? = null,
    @SerializedName("click_action") @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("stroke_width") @Expose
    val strokeWidth: Float? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var bgColor: ColorData? = null,
    @SerializedName("is_outlined") @Expose
    var isBackgroundOutlined: Boolean? = true,
    override val spacingConfiguration: SpacingConfiguration? = null,
    @SerializedName("secondary_click_actions") @Expose
    override val secondaryClickActions: List<ActionItemData>? = null
) : BaseSnippetData(), UniversalRvData, ClickActionProvider, BackgroundColorProvider, SpanLayoutAware, SpacingConfigurable {

    /**
     * Compares property by property and stops at the first difference. State held in
     * BaseSnippetData is not compared. The Float fields are compared as boxed values, so two NaN
     * radii are equal, while 0.0 and -0.0 are not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageTextSnippetDataType40) return false

        if (imageData != other.imageData) return false
        if (titleData != other.titleData) return false
        if (subTitleData != other.subTitleData) return false
        if (iconData != other.iconData) return false
        if (borderColor != other.borderColor) return false
        if (cornerRadius != other.cornerRadius) return false
        if (snippetBgColorData != other.snippetBgColorData) return false
        if (clickAction != other.clickAction) return false
        if (strokeWidth != other.strokeWidth) return false
        if (spanLayoutConfig != other.spanLayoutConfig) return false
        if (bgColor != other.bgColor) return false
        if (isBackgroundOutlined != other.isBackgroundOutlined) return false
        if (spacingConfiguration != other.spacingConfiguration) return false
        // The lists are compared element by element in order, and two null lists count as equal.
        return secondaryClickActions == other.secondaryClickActions
    }

    /**
     * Folds the properties in the same order as equals, mapping null to 0 and multiplying by 31 at
     * each step. If every property is null the result is 0. If only imageData is set, with hash h,
     * the result is h times 31 to the thirteenth power, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = imageData?.hashCode() ?: 0
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (subTitleData?.hashCode() ?: 0)
        result = 31 * result + (iconData?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (cornerRadius?.hashCode() ?: 0)
        result = 31 * result + (snippetBgColorData?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (strokeWidth?.hashCode() ?: 0)
        result = 31 * result + (spanLayoutConfig?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (isBackgroundOutlined?.hashCode() ?: 0)
        result = 31 * result + (spacingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property in declaration order, with null values shown as "null".
     */
    override fun toString(): String =
        "ImageTextSnippetDataType40(" +
                "imageData=$imageData, " +
                "titleData=$titleData, " +
                "subTitleData=$subTitleData, " +
                "iconData=$iconData, " +
                "borderColor=$borderColor, " +
                "cornerRadius=$cornerRadius, " +
                "snippetBgColorData=$snippetBgColorData, " +
                "clickAction=$clickAction, " +
                "strokeWidth=$strokeWidth, " +
                "spanLayoutConfig=$spanLayoutConfig, " +
                "bgColor=$bgColor, " +
                "isBackgroundOutlined=$isBackgroundOutlined, " +
                "spacingConfiguration=$spacingConfiguration, " +
                "secondaryClickActions=$secondaryClickActions)"
}
