/*
 * Carries the fields of an image-and-text snippet and gives them value semantics by hand. Gson
 * fills most fields from the JSON keys named in @SerializedName. equals, hashCode and toString
 * walk the same properties in the same order, so two instances built from identical JSON and the
 * same extra constructor values compare equal. The extraData constructor argument is not kept as a
 * property, so none of the three methods reads it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.OptionalIDTInterface
import com.zomato.ui.atomiclib.data.interfaces.RatingInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.ExtraData
import unnamed.RatingSnippetItemData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.UniversalItemData

/**
 * overlayContainer, icon, isSelected, identifier and postBody have no defaults and must be passed
 * explicitly, even when null. isSelected, spanLayoutConfig, bgColor and shouldAnimate are var and
 * take part in equals and hashCode. Changing them on an instance held in a hash-based set or map,
 * or compared in a list diff, therefore changes how it is matched there.
 */
class ImageTextSnippetDataType8(
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("subtitle2") @Expose override val optionalTextData: TextData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("rating") @Expose override val ratingData: TagData? = null,
    @SerializedName("rating_snippets") @Expose val ratingBottomData: List<RatingSnippetItemData>? = null,
    @SerializedName("overlay_container") @Expose val overlayContainer: OverlayContainerData?,
    @SerializedName("icon") @Expose val icon: IconData?,
    @SerializedName("is_selected") @Expose var isSelected: Boolean?,
    @SerializedName("identifier") @Expose private val identifier: String?,
    @SerializedName("post_body") @Expose private val postBody: String?,
    @SerializedName("tag") @Expose val leftTagData: TextData? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var bgColor: ColorData? = null,
    val resId: Int = 0,
    extraData: ExtraData? = null,
    var shouldAnimate: Boolean = false,
    val layoutConfigData : LayoutConfigData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null
) : BaseSnippetData(), UniversalItemData, RatingInterface, OptionalIDTInterface, ActionsProvider, BackgroundColorProvider, SpanLayoutAware {

    // Compares property by property and returns false at the first difference. The class is final,
    // so the is check admits only this exact type. State held by BaseSnippetData is not compared,
    // and the list properties are compared element by element through List.equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageTextSnippetDataType8) return false
        if (imageData != other.imageData) return false
        if (clickAction != other.clickAction) return false
        if (optionalTextData != other.optionalTextData) return false
        if (subtitleData != other.subtitleData) return false
        if (titleData != other.titleData) return false
        if (ratingData != other.ratingData) return false
        if (ratingBottomData != other.ratingBottomData) return false
        if (overlayContainer != other.overlayContainer) return false
        if (icon != other.icon) return false
        // A null isSelected is not equal to false.
        if (isSelected != other.isSelected) return false
        if (identifier != other.identifier) return false
        if (postBody != other.postBody) return false
        if (leftTagData != other.leftTagData) return false
        if (spanLayoutConfig != other.spanLayoutConfig) return false
        if (bgColor != other.bgColor) return false
        if (resId != other.resId) return false
        if (shouldAnimate != other.shouldAnimate) return false
        if (layoutConfigData != other.layoutConfigData) return false
        if (secondaryClickActions != other.secondaryClickActions) return false
        return true
    }


    // Folds each property's hash with multiplier 31 in the same order as equals, using 0 for null,
    // so equal objects give equal hashes. Example: with resId = 5, shouldAnimate = false and every
    // nullable property null, the result stays 0 until resId makes it 5. It becomes 155 after the
    // extraData slot, 6042 after adding 1237 for false, and 5806362 after the last two null slots.
    // Larger values wrap on Int overflow without error.
    override fun hashCode(): Int {
        var result = imageData?.hashCode() ?: 0
        result = 31 * result + (clickAction?.hashCode() ?: 0)
        result = 31 * result + (optionalTextData?.hashCode() ?: 0)
        result = 31 * result + (subtitleData?.hashCode() ?: 0)
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (ratingData?.hashCode() ?: 0)
        result = 31 * result + (ratingBottomData?.hashCode() ?: 0)
        result = 31 * result + (overlayContainer?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + (postBody?.hashCode() ?: 0)
        result = 31 * result + (leftTagData?.hashCode() ?: 0)
        result = 31 * result + (spanLayoutConfig?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + resId
        result = 31 * result + (0)  // extraData is not stored
        // shouldAnimate is non-null, so no fallback is needed; true hashes to 1231 and false to
        // 1237.
        result = 31 * result + shouldAnimate.hashCode()
        result = 31 * result + (layoutConfigData?.hashCode() ?: 0)
        result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints resId under the label resID and always prints extraData as null, whatever was
        // passed in.
        return "ImageTextSnippetDataType8(imageData=$imageData, clickAction=$clickAction, optionalTextData=$optionalTextData, subtitleData=$subtitleData, titleData=$titleData, ratingData=$ratingData, ratingBottomData=$ratingBottomData, overlayContainer=$overlayContainer, icon=$icon, isSelected=$isSelected, identifier=$identifier, postBody=$postBody, leftTagData=$leftTagData, spanLayoutConfig=$spanLayoutConfig, bgColor=$bgColor, resID=$resId, extraData=null, shouldAnimate=$shouldAnimate, layoutConfigData=$layoutConfigData, secondaryClickActions=$secondaryClickActions)"
    }

}
