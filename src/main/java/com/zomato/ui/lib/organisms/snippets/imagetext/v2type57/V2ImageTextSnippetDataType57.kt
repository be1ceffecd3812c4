/*
 * Holds one snippet's content as it comes from JSON, with each serialized field mapped to a
 * snake_case key. The class exposes those fields to the shared snippet interfaces through
 * overrides and getters, several of which return a field under another name. Beside the parsed
 * data it keeps mutable position and carousel pager state. Equality, hashing and toString cover
 * only the eighteen constructor properties and leave that runtime state out.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import unnamed.ActionsProvider
import unnamed.BaseAnimDataProvider
import unnamed.BottomContainersProvider
import unnamed.CarouselGalleryRvData
import unnamed.ClickableSnippetData
import unnamed.KeysProvider
import unnamed.RatingSnippetItemData
import unnamed.SerializableMarker
import unnamed.SerializableModel
import unnamed.ToggleButtonDataProvider
import unnamed.UniversalItemData

/**
 * bgColor, borderColor and baseAnimData are var and take part in equals and hashCode. Reassigning
 * one of them after the object is stored in a hash-based collection changes its hash.
 */
class V2ImageTextSnippetDataType57(
    @SerializedName("title") @Expose override val title: TextData? = null,
    @SerializedName("subtitle") @Expose override val subtitle: TextData? = null,
    @SerializedName("top_right_toggle_button") @Expose private val rightToggleButton: ToggleButtonData? = null,
    @SerializedName("rating_snippet") @Expose private val ratingData: RatingSnippetItemData? = null,
    @SerializedName("media_carousel") @Expose private val mediaCarousel: List<MediaSnippetType1Data>? = null,
    @SerializedName("bottom_container_items") @Expose private val bottomImageSubtitle: List<ResBottomContainer>? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("top_left_tag") @Expose private val topLeftTag: TagData? = null,
    @SerializedName("info_title") @Expose private val infoTitle: TextData? = null,
    @SerializedName("is_inactive") @Expose private val isInActive: Boolean? = null,
    @JvmField val isAd: Boolean? = null,
    @JvmField val rating: RatingData? = null,
    @JvmField val rightBottomFeatureImage: ImageData? = null,
    @JvmField val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose override var borderColor: ColorData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    override var baseAnimData: KeysProvider? = null
) : BaseSnippetData(),
    ActionsProvider,
    ToggleButtonDataProvider,
    UniversalItemData,
    ClickableSnippetData,
    BottomContainersProvider,
    BaseAnimDataProvider,
    SerializableMarker,
    SerializableModel {

    // The interface slot imageData3 is filled from rightBottomFeatureImage, not from the
    // serialized "image" field, which backs imageData.
    override val imageData3: ImageData? get() = rightBottomFeatureImage

    override val footer: TextData? get() = infoTitle

    // isVisible reports the value of isAd unchanged, so a null isAd yields null here.
    override val isVisible: Boolean? get() = isAd

    // isSelected reports isInActive, which is read from "is_inactive".
    override val isSelected: Boolean? get() = isInActive

    // items returns the @JvmField list ratingSnippetItemData, not the single "rating_snippet"
    // value returned by getRatingData.
    override val items: List<RatingSnippetItemData>? get() = ratingSnippetItemData

    // This field and those below it have no @SerializedName or @Expose, unlike the constructor
    // fields. They are not part of equals, hashCode or toString, so two instances that differ only
    // here compare equal.
    @JvmField
    var carouselData: CarouselGalleryRvData? = null

    @JvmField
    var itemIndex: Int? = null

    // snippetIndex and snippetPosition start at 0, while itemIndex starts as null.
    @JvmField
    var snippetIndex: Int? = 0

    @JvmField
    var snippetPosition: Int? = 0

    // isInitialized starts as true on every new instance.
    @JvmField
    var isInitialized = true

    // Pager state of the media carousel, kept on the data so that it survives rebinds.
    @JvmField
    var currentPage: Int? = null

    @JvmField
    var selectedPage: Int? = null

    @JvmField
    var scrollState: Int? = null

    @JvmField
    var autoScrollEnabled: Boolean? = null

    // This is the only route to the private "top_right_toggle_button" value from outside the
    // class.
    override fun getToggleButtonData(): ToggleButtonData? {
        return rightToggleButton
    }

    // After the identity shortcut, any instance of this type or a subclass is compared field by
    // field in declaration order, and the first difference returns false. Nullable fields compare
    // equal when both are null.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is V2ImageTextSnippetDataType57) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (rightToggleButton != other.rightToggleButton) return false
        if (ratingData != other.ratingData) return false
        if (mediaCarousel != other.mediaCarousel) return false
        if (bottomImageSubtitle != other.bottomImageSubtitle) return false
        if (clickAction != other.clickAction) return false
        if (topLeftTag != other.topLeftTag) return false
        if (infoTitle != other.infoTitle) return false
        if (isInActive != other.isInActive) return false
        if (isAd != other.isAd) return false
        if (rating != other.rating) return false
        if (rightBottomFeatureImage != other.rightBottomFeatureImage) return false
        if (ratingSnippetItemData != other.ratingSnippetItemData) return false
        if (bgColor != other.bgColor) return false
        if (borderColor != other.borderColor) return false
        if (imageData != other.imageData) return false
        if (baseAnimData != other.baseAnimData) return false
        return true
    }

    fun getMediaList(): List<MediaSnippetType1Data>? = mediaCarousel

    // Fields are folded in the same order as equals checks them, so equal objects hash equal. A
    // null field adds 0. If every field is null, each step gives 31 * 0 + 0 and the result is 0.
    // If only subtitle is set, with hash h, the result after this line is h, and the 16 later
    // steps each multiply it by 31, wrapping on Int overflow.
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (rightToggleButton?.hashCode() ?: 0)
        result = 31 * result + (ratingData?.hashCode() ?: 0)
        result = 31 * result + (mediaCarousel?.hashCode() ?: 0)
        result = 31 * result + (bottomImageSubtitle?.hashCode() ?: 0)
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (topLeftTag?.hashCode() ?: 0)
        result = 31 * result + (infoTitle?.hashCode() ?: 0)
        result = 31 * result + (isInActive?.hashCode() ?: 0)
        result = 31 * result + (isAd?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (rightBottomFeatureImage?.hashCode() ?: 0)
        result = 31 * result + (ratingSnippetItemData?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (imageData?.hashCode() ?: 0)
        result = 31 * result + (baseAnimData?.hashCode() ?: 0)
        return result
    }

    fun getRatingData(): RatingSnippetItemData? = ratingData

    fun getTopLeftTag(): TagData? = topLeftTag

    // Bottom containers come from the "bottom_container_items" key and are stored under the name
    // bottomImageSubtitle.
    override fun getBottomContainers(): List<ResBottomContainer>? = bottomImageSubtitle


    // The output lists the same eighteen properties that equals compares, using their field names
    // rather than their JSON keys.
    override fun toString(): String {
        return "V2ImageTextSnippetDataType57(" +
            "title=$title, " +
            "subtitle=$subtitle, " +
            "rightToggleButton=$rightToggleButton, " +
            "ratingData=$ratingData, " +
            "mediaCarousel=$mediaCarousel, " +
            "bottomImageSubtitle=$bottomImageSubtitle, " +
            "clickAction=$clickAction, " +
            "topLeftTag=$topLeftTag, " +
            "infoTitle=$infoTitle, " +
            "isInActive=$isInActive, " +
            "isAd=$isAd, " +
            "rating=$rating, " +
            "rightBottomFeatureImage=$rightBottomFeatureImage, " +
            "ratingSnippetItemData=$ratingSnippetItemData, " +
            "bgColor=$bgColor, " +
            "borderColor=$borderColor, " +
            "imageData=$imageData, " +
            "baseAnimData=$baseAnimData" +
            ")"
    }
}
