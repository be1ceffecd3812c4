/*
 * Holds one snippet's content as Gson parses it from JSON, where each @SerializedName key maps a
 * JSON field, together with layout values that carry no serialized name and are set at runtime.
 * The class implements a group of provider interfaces, so shared code can read its image, titles,
 * tags, toggle button and actions without knowing this concrete type. equals, hashCode and
 * toString are written by hand and cover the constructor properties only; the four properties
 * declared in the class body are left out of all three.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.SnippetDimension
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.MultiTagData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.TopContainer
import unnamed.ActionHolder
import unnamed.ActionsProvider
import unnamed.MultiTagProvider
import unnamed.RatingSnippetItemData
import unnamed.SnippetData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.ToggleButtonProvider
import unnamed.VerticalSubtitleProvider

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor on the
 * JVM, and any JSON key that is absent leaves its field null. subTitleExtraLineCount,
 * maxContainerHeight and height start at Integer.MIN_VALUE, which marks them as not yet set;
 * titleLineCount starts at 0 instead. topContainer reuses the bottom container's data type, so
 * both keys are parsed with the same structure.
 */
class V2ImageTextSnippetDataType16(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("multi_tag")
    @Expose
    @get:JvmName("multiTagDataValue")
    val multiTagData: MultiTagData? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: V2ImageTextSnippetType16BottomContainerData? = null,
    @SerializedName("top_container")
    @Expose
    val topContainer: V2ImageTextSnippetType16BottomContainerData? = null,
    @SerializedName("stepper")
    @Expose
    val stepper: StepperData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3: TextData? = null,
    @SerializedName("subtitle4")
    @Expose
    val subtitle4: TextData? = null,
    @SerializedName("subtitle5")
    @Expose
    val subtitle5: TextData? = null,
    @SerializedName("click_action")
    @Expose
    val actionItemData: ActionItemData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Int? = null,
    @SerializedName("vertical_subtitles")
    @Expose
    override val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @SerializedName("right_toggle_button")
    @Expose
    val rightToggleButton: ToggleButtonData? = null,
    @SerializedName("bottom_right_tag")
    @Expose
    val bottomRightTag: TagData? = null,
    @SerializedName("bottom_left_image")
    @Expose
    val bottomLeftImage: ImageData? = null,
    @SerializedName("rating_snippets")
    @Expose
    val ratingData: List<RatingSnippetItemData>? = null,
    @SerializedName("top_left_images")
    @Expose
    val topLeftImages: List<ImageData>? = null,
    @SerializedName("info_container")
    @Expose
    val infoContainer: TopContainer? = null,
    @SerializedName("top_info_container")
    @Expose
    val topInfoContainer: TopContainer? = null,
    @SerializedName("payload")
    @Expose
    var restaurantPayload: String? = null,
    var subTitleExtraLineCount: Int = Integer.MIN_VALUE,
    var maxContainerHeight: Int = Integer.MIN_VALUE,
    var titleLineCount: Int = 0,
    override var height: Int = Integer.MIN_VALUE,
    override var noOfItemsPerScreen: Float? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null
) : BaseSnippetData(), SnippetData,
    ActionsProvider,
    DescriptiveTitleInterface,
    ImageInterface,
    MultiTagProvider,
    VerticalSubtitleProvider,
    ActionHolder,
    ToggleButtonProvider,
    SnippetDimension,
    SpanLayoutAware {

    // position has no serialized name and takes no part in equals or hashCode, so two items that
    // differ only in list position compare equal.
    override var position: Int = 0

    // This property is declared in the body rather than the constructor, but its annotations still
    // let Gson fill it from "bottom_left_tag"; changing it does not alter equality, the hash or
    // the string form.
    @SerializedName("bottom_left_tag")
    @Expose
    var bottomLeftTagData: TagData? = null

    // Read from the "image1" key and kept separate from imageData, which comes from "image".
    @SerializedName("image1")
    @Expose
    var prefixImageData: ImageData? = null

    // Filled from "container1" and uses the same TopContainer type as infoContainer and
    // topInfoContainer.
    @SerializedName("container1")
    @Expose
    var topTextContainer: TopContainer? = null

    // The provider interface writes the item's index here, and getItemPosition reads the same
    // field back.
    override fun setItemPosition(position: Int) {
        this.position = position
    }

    override fun getItemPosition(): Int = position

    // The property getter is renamed to multiTagDataValue on the JVM, so this interface method
    // named getMultiTagData does not clash with it; both return the same value.
    override fun getMultiTagData(): MultiTagData? = multiTagData

    // Both toggle-button methods return rightToggleButton, so callers going through either
    // interface get the same object.
    override fun getToggleButton(): ToggleButtonData? = rightToggleButton

    override fun getToggleButtonData(): ToggleButtonData? = rightToggleButton

    override fun toString(): String {
        // Lists the constructor properties in declaration order; the body properties position,
        // bottomLeftTagData, prefixImageData and topTextContainer are not shown.
        return "V2ImageTextSnippetDataType16(imageData=$imageData, titleData=$titleData, subtitleData=$subtitleData, multiTagData=$multiTagData, bottomContainer=$bottomContainer, topContainer=$topContainer, stepper=$stepper, subtitle2=$subtitle2, subtitle3=$subtitle3, subtitle4=$subtitle4, subtitle5=$subtitle5, actionItemData=$actionItemData, cornerRadius=$cornerRadius, verticalSubtitles=$verticalSubtitles, rightToggleButton=$rightToggleButton, bottomRightTag=$bottomRightTag, bottomLeftImage=$bottomLeftImage, ratingData=$ratingData, topLeftImages=$topLeftImages, infoContainer=$infoContainer, topInfoContainer=$topInfoContainer, restaurantPayload=$restaurantPayload, subTitleExtraLineCount=$subTitleExtraLineCount, maxContainerHeight=$maxContainerHeight, titleLineCount=$titleLineCount, height=$height, noOfItemsPerScreen=$noOfItemsPerScreen, spanLayoutConfig=$spanLayoutConfig)"
    }

    // Returns at the first field that differs, comparing each field with its own equals, so nested
    // data types must implement equals for two parsed copies to match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is V2ImageTextSnippetDataType16) return false

        if (imageData != other.imageData) return false
        if (titleData != other.titleData) return false
        if (subtitleData != other.subtitleData) return false
        if (multiTagData != other.multiTagData) return false
        if (bottomContainer != other.bottomContainer) return false
        if (topContainer != other.topContainer) return false
        if (stepper != other.stepper) return false
        if (subtitle2 != other.subtitle2) return false
        if (subtitle3 != other.subtitle3) return false
        if (subtitle4 != other.subtitle4) return false
        if (subtitle5 != other.subtitle5) return false
        if (actionItemData != other.actionItemData) return false
        if (cornerRadius != other.cornerRadius) return false
        // The list fields compare element by element in order, so the same items in a different
        // order are unequal.
        if (verticalSubtitles != other.verticalSubtitles) return false
        if (rightToggleButton != other.rightToggleButton) return false
        if (bottomRightTag != other.bottomRightTag) return false
        if (bottomLeftImage != other.bottomLeftImage) return false
        if (ratingData != other.ratingData) return false
        if (topLeftImages != other.topLeftImages) return false
        if (infoContainer != other.infoContainer) return false
        if (topInfoContainer != other.topInfoContainer) return false
        if (restaurantPayload != other.restaurantPayload) return false
        // The runtime layout values are compared too, so two objects with the same parsed content
        // become unequal once a layout pass writes different line counts or heights into one of
        // them.
        if (subTitleExtraLineCount != other.subTitleExtraLineCount) return false
        if (maxContainerHeight != other.maxContainerHeight) return false
        if (titleLineCount != other.titleLineCount) return false
        if (height != other.height) return false
        if (noOfItemsPerScreen != other.noOfItemsPerScreen) return false
        if (spanLayoutConfig != other.spanLayoutConfig) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields that equals checks, in the same order, multiplying by 31 at each
        // step; a null field contributes 0. For example, with only imageData set to hash h, the
        // next step gives 31*h + 0, and the one after gives 961*h.
        var result = imageData?.hashCode() ?: 0
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (multiTagData?.hashCode() ?: 0)
        result = 31 * result + (bottomContainer?.hashCode() ?: 0)
        result = 31 * result + (topContainer?.hashCode() ?: 0)
        result = 31 * result + (stepper?.hashCode() ?: 0)
        result = 31 * result + (subtitle2?.hashCode() ?: 0)
        result = 31 * result + (subtitle3?.hashCode() ?: 0)
        result = 31 * result + (subtitle4?.hashCode() ?: 0)
        result = 31 * result + (subtitle5?.hashCode() ?: 0)
        result = 31 * result + (actionItemData?.hashCode() ?: 0)
        result = 31 * result + (cornerRadius?.hashCode() ?: 0)
        result = 31 * result + (verticalSubtitles?.hashCode() ?: 0)
        result = 31 * result + (rightToggleButton?.hashCode() ?: 0)
        result = 31 * result + (bottomRightTag?.hashCode() ?: 0)
        result = 31 * result + (bottomLeftImage?.hashCode() ?: 0)
        result = 31 * result + (ratingData?.hashCode() ?: 0)
        result = 31 * result + (topLeftImages?.hashCode() ?: 0)
        result = 31 * result + (infoContainer?.hashCode() ?: 0)
        result = 31 * result + (topInfoContainer?.hashCode() ?: 0)
        result = 31 * result + (restaurantPayload?.hashCode() ?: 0)
        // The Int fields are added directly without a hash call, so the Integer.MIN_VALUE marker
        // enters as is, and any overflow wraps silently in Int arithmetic.
        result = 31 * result + subTitleExtraLineCount
        result = 31 * result + maxContainerHeight
        result = 31 * result + titleLineCount
        // Because several inputs here are vars, the hash changes when they are written, so an
        // instance used as a hash key must not have them changed while it is stored.
        result = 31 * result + height
        result = 31 * result + (noOfItemsPerScreen?.hashCode() ?: 0)
        result = 31 * result + (spanLayoutConfig?.hashCode() ?: 0)
        return result
    }
}
