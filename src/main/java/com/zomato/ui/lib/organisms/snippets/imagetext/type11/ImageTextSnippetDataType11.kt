/*
 * Holds the JSON-mapped data for one image-and-text snippet and exposes it through the shared
 * snippet interfaces. Gson fills the annotated constructor properties. Several private fields are
 * then re-exposed under interface names, such as imageData3, footer, isVisible, isSelected and
 * items. Hand-written equals, hashCode and toString cover all eighteen constructor properties, so
 * two instances parsed from identical JSON compare equal.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.button.ToggleButtonData
import unnamed.ActionsProvider
import unnamed.ClickableSnippetData
import unnamed.HasSubtitle2
import unnamed.NumberTextPair
import unnamed.RatingSnippetItemData
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.SpanLayoutAware

class ImageTextSnippetDataType11(
    @SerializedName("is_inactive") @Expose private val isInActive: Boolean = false,
    @SerializedName("is_ad") @Expose private val isAd: Boolean? = null,
    @SerializedName("title") @Expose override val title: TextData? = null,
    @SerializedName("subtitle1") @Expose override val subtitle: TextData? = null,
    @SerializedName("subtitle2") @Expose override val subtitle2: TextData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("rightBottomFeatureImage") @Expose private val rightBottomFeatureImage: ImageData? = null,
    @SerializedName("rating") @Expose private val rating: RatingData? = null,
    @SerializedName("tag") @Expose val tagButton: TagData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    override var spanLayoutConfig: NumberTextPair? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    override val borderColor: ColorData? = null,
    @SerializedName("info_title")
    @Expose
    private val infoTitle: TextData? = null,
    @SerializedName("promoBackgroundColor")
    @Expose
    val promoBackgroundColor: ColorData? = null,
    override val spacingConfiguration: SpacingConfig? = null,
    @SerializedName("right_toggle_button")
    @Expose
    private val rightToggleButton: ToggleButtonData? = null,
    @SerializedName("rating_snippets")
    @Expose
    private val ratingSnippetItemData: List<RatingSnippetItemData?>? = null
) : BaseSnippetData(), ClickableSnippetData, HasSubtitle2, ActionsProvider, BackgroundColorProvider, SpanLayoutAware, SpacingConfigurable {

    // Provides the right-bottom feature image as the third image slot; it is null when the
    // rightBottomFeatureImage key is absent.
    override val imageData3: ImageData?
        get() = rightBottomFeatureImage

    // Exposes the info_title text as the footer without any change.
    override val footer: TextData?
        get() = infoTitle

    // Returns the raw is_ad value, so an absent key gives null rather than false.
    override val isVisible: Boolean?
        get() = isAd

    // Forwards the is_inactive flag, which defaults to false when the key is missing.
    override val isSelected: Boolean?
        get() = this.isInActive

    // Passes the rating_snippets list straight through, and null elements are kept.
    override val items: List<RatingSnippetItemData?>?
        get() = ratingSnippetItemData

    // Supplies the right toggle button, or null when the JSON has none.
    override fun getToggleButtonData(): ToggleButtonData? = rightToggleButton

    // Two instances are equal only when all eighteen constructor properties match. This includes
    // the private rating field, which no accessor here exposes.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check also admits subclasses of this type, and any other type returns false
        // before fields are read.
        if (other !is ImageTextSnippetDataType11) return false

        // Each comparison uses ==, which is null-safe, so two absent values count as equal. The
        // vars spanLayoutConfig and bgColor are compared at their current values.
        return isInActive == other.isInActive &&
                isAd == other.isAd &&
                title == other.title &&
                subtitle == other.subtitle &&
                subtitle2 == other.subtitle2 &&
                imageData == other.imageData &&
                rightBottomFeatureImage == other.rightBottomFeatureImage &&
                rating == other.rating &&
                tagButton == other.tagButton &&
                clickAction == other.clickAction &&
                spanLayoutConfig == other.spanLayoutConfig &&
                bgColor == other.bgColor &&
                borderColor == other.borderColor &&
                infoTitle == other.infoTitle &&
                promoBackgroundColor == other.promoBackgroundColor &&
                spacingConfiguration == other.spacingConfiguration &&
                rightToggleButton == other.rightToggleButton &&
                ratingSnippetItemData == other.ratingSnippetItemData
    }

    // Folds the same eighteen properties that equals compares, so equal objects give equal hashes.
    // A null property adds 0.
    override fun hashCode(): Int {
        // For example, isInActive false hashes to 1237; with isAd null the next step gives 1237 *
        // 31 + 0 = 38347. Later multiplications can wrap past Int range, and that wrap is harmless
        // for hashing.
        var result = isInActive.hashCode()
        result = result * 31 + (isAd?.hashCode() ?: 0)
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (subtitle?.hashCode() ?: 0)
        result = result * 31 + (subtitle2?.hashCode() ?: 0)
        result = result * 31 + (imageData?.hashCode() ?: 0)
        result = result * 31 + (rightBottomFeatureImage?.hashCode() ?: 0)
        result = result * 31 + (rating?.hashCode() ?: 0)
        result = result * 31 + (tagButton?.hashCode() ?: 0)
        result = result * 31 + (clickAction?.hashCode() ?: 0)
        result = result * 31 + (spanLayoutConfig?.hashCode() ?: 0)
        result = result * 31 + (bgColor?.hashCode() ?: 0)
        result = result * 31 + (borderColor?.hashCode() ?: 0)
        result = result * 31 + (infoTitle?.hashCode() ?: 0)
        result = result * 31 + (promoBackgroundColor?.hashCode() ?: 0)
        result = result * 31 + (spacingConfiguration?.hashCode() ?: 0)
        result = result * 31 + (rightToggleButton?.hashCode() ?: 0)
        result = result * 31 + (ratingSnippetItemData?.hashCode() ?: 0)
        return result
    }

    // Prints every constructor property, private ones included, and absent values appear as null.
    // A change to the property list should be made here as well as in equals and hashCode.
    override fun toString(): String {
        return "ImageTextSnippetDataType11(" +
                "isInActive=$isInActive, " +
                "isAd=$isAd, " +
                "title=$title, " +
                "subtitle=$subtitle, " +
                "subtitle2=$subtitle2, " +
                "imageData=$imageData, "+
                "rightBottomFeatureImage=$rightBottomFeatureImage, " +
                "rating=$rating, " +
                "tagButton=$tagButton, " +
                "clickAction=$clickAction, " +
                "spanLayoutConfig=$spanLayoutConfig, " +
                "bgColor=$bgColor, " +
                "borderColor=$borderColor, " +
                "infoTitle=$infoTitle, " +
                "promoBackgroundColor=$promoBackgroundColor, " +
                "spacingConfiguration=$spacingConfiguration, " +
                "rightToggleButton=$rightToggleButton, " +
                "ratingSnippetItemData=$ratingSnippetItemData" +
                ")"
    }

}
