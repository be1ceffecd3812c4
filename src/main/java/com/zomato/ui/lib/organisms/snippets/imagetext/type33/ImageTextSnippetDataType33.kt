/*
 * Holds the parsed data for one image-and-text snippet card. Gson fills the annotated constructor
 * parameters from JSON keys such as "title", "image" and "click_action", and the other parameters
 * are set in code. The class implements several snippet interfaces by overriding their properties
 * directly from those parameters. Equality, hashing and the string form are written by hand over
 * every constructor parameter, private ones included, so two instances holding equal values field
 * by field compare equal and hash alike. The nested ShimmerInfoData holds a shimmer colour and
 * count and has its own hand-written versions of the same three methods.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type33

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.interfaces.CardUIData

import java.io.Serializable

import unnamed.BaseSnippetData
import unnamed.NumberTextPair
import unnamed.ActionsProvider
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

class ImageTextSnippetDataType33(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("left_image")
    @Expose
    val leftImageData: ImageData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("tag")
    @Expose
    val tag: TagData? = null,
    @SerializedName("id")
    @Expose
    private val id: String? = null,
    @SerializedName("should_show_cross")
    @Expose
    val shouldShowCross: Int? = null,
    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,
    val isClosedByUser: Boolean = false,

    override var spanLayoutConfig: NumberTextPair? = null,
    val elevation: Float? = null,
    val cornerRadius: Float? = null,
    val cardUIData: CardUIData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("top_right_icon")
    @Expose
    val topRightIcon: IconData? = null,
    @SerializedName("shimmer_info")
    @Expose
    val shimmerInfo: ShimmerInfoData? = null,
    @SerializedName("max_user_dismiss_count")
    @Expose
    private val maxUserDismissCount: Int? = null,
    @SerializedName("max_impression_count")
    @Expose
    private val maxImpressionCount: Int? = null,
    val tooltipPositionX: Int? = null
) : BaseSnippetData(), UniversalItemData, ImageInterface, DescriptiveTitleInterface,
    BackgroundColorProvider, ActionsProvider, SpanLayoutAware {


    // Compares all twenty-two constructor values one by one and returns false at the first that
    // differs. It never calls super.equals, so any state held in BaseSnippetData plays no part.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is not open, so this check matches only instances of this exact class.
        if (other !is ImageTextSnippetDataType33) return false

        if (titleData != other.titleData) return false
        if (imageData != other.imageData) return false
        if (leftImageData != other.leftImageData) return false
        if (clickAction != other.clickAction) return false
        if (bgColor != other.bgColor) return false
        if (subtitleData != other.subtitleData) return false
        if (subtitle2Data != other.subtitle2Data) return false
        if (tag != other.tag) return false
        // id is private, but it is still readable on other because both objects are the same
        // class.
        if (id != other.id) return false
        if (shouldShowCross != other.shouldShowCross) return false
        if (rightIcon != other.rightIcon) return false
        if (isClosedByUser != other.isClosedByUser) return false
        if (spanLayoutConfig != other.spanLayoutConfig) return false
        if (elevation != other.elevation) return false
        if (cornerRadius != other.cornerRadius) return false
        if (cardUIData != other.cardUIData) return false
        // List equality compares elements in order, so the same actions in a different order make
        // two instances unequal.
        if (secondaryClickActions != other.secondaryClickActions) return false
        if (topRightIcon != other.topRightIcon) return false
        if (shimmerInfo != other.shimmerInfo) return false
        if (maxUserDismissCount != other.maxUserDismissCount) return false
        if (maxImpressionCount != other.maxImpressionCount) return false
        if (tooltipPositionX != other.tooltipPositionX) return false

        return true
    }

    // Folds each field in the same order as equals, and a null field adds 0. This keeps equal
    // instances at equal hashes, so a field added to equals must also be added here. With every
    // field null and isClosedByUser false, the result stays 0 until the Boolean step gives 1237.
    // That value is then multiplied by 31 once for each later field, and Int overflow wraps
    // silently.
    override fun hashCode(): Int {
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (imageData?.hashCode() ?: 0)
        result = 31 * result + (leftImageData?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (subtitle2Data?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (shouldShowCross?.hashCode() ?: 0)
        result = 31 * result + (rightIcon?.hashCode() ?: 0)
        // No elvis is needed because the Boolean is non-null. Its hash is 1231 for true and 1237
        // for false.
        result = 31 * result + isClosedByUser.hashCode()
        result = 31 * result + (spanLayoutConfig?.hashCode() ?: 0)
        result = 31 * result + (elevation?.hashCode() ?: 0)
        result = 31 * result + (cornerRadius?.hashCode() ?: 0)
        result = 31 * result + (cardUIData?.hashCode() ?: 0)
        result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
        result = 31 * result + (topRightIcon?.hashCode() ?: 0)
        result = 31 * result + (shimmerInfo?.hashCode() ?: 0)
        result = 31 * result + (maxUserDismissCount?.hashCode() ?: 0)
        result = 31 * result + (maxImpressionCount?.hashCode() ?: 0)
        result = 31 * result + (tooltipPositionX?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every field in the same order as equals, including the private id and the two
        // private counts.
        return "ImageTextSnippetDataType33(" +
                "titleData=$titleData, " +
                "imageData=$imageData, " +
                "leftImageData=$leftImageData, " +
                "clickAction=$clickAction, " +
                "bgColor=$bgColor, " +
                "subtitleData=$subtitleData, " +
                "subtitle2Data=$subtitle2Data, " +
                "tag=$tag, " +
                "id=$id, " +
                "shouldShowCross=$shouldShowCross, " +
                "rightIcon=$rightIcon, " +
                "isClosedByUser=$isClosedByUser, " +
                "spanLayoutConfig=$spanLayoutConfig, " +
                "elevation=$elevation, " +
                "cornerRadius=$cornerRadius, " +
                "cardUIData=$cardUIData, " +
                "secondaryClickActions=$secondaryClickActions, " +
                "topRightIcon=$topRightIcon, " +
                "shimmerInfo=$shimmerInfo, " +
                "maxUserDismissCount=$maxUserDismissCount, " +
                "maxImpressionCount=$maxImpressionCount, " +
                "tooltipPositionX=$tooltipPositionX" +
                ")"
    }

    // As a data class it still gets generated copy and component functions, but the explicit
    // equals, hashCode and toString below replace the generated ones. The JSON key "color" fills
    // bgColor.
    data class ShimmerInfoData(
        @SerializedName("color")
        @Expose
        val bgColor: ColorData? = null,
        @SerializedName("count")
        @Expose
        val count: Int? = null
    ): Serializable{
        /**
         * Compares the same two fields that the generated equals would compare, returning false at
         * the first mismatch.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShimmerInfoData) return false

            if (bgColor != other.bgColor) return false
            if (count != other.count) return false

            return true
        }

        /**
         * With bgColor null and count 3, the result is 31 times 0 plus 3, which is 3, because an
         * Int hashes to its own value.
         */
        override fun hashCode(): Int {
            var result = bgColor?.hashCode() ?: 0
            result = 31 * result + (count?.hashCode() ?: 0)
            return result
        }

        /**
         * Uses the same format the generated toString would produce, with the property name
         * bgColor rather than the JSON key.
         */
        override fun toString(): String {
            return "ShimmerInfoData(bgColor=$bgColor, count=$count)"
        }
    }
}
