/*
 * Describes the payload of an image-and-text snippet. Gson fills each @SerializedName property
 * from its JSON key, and UI code reads the values through the implemented interfaces, so some keys
 * land in interface-named properties: "rating" goes to tagData and "subtitle1" goes to
 * subtitleData. The media, top, middle and bottom containers reuse the container types of the
 * v2type65 snippet. spanLayoutConfig and bgColor have no JSON mapping and stay mutable, so their
 * values come from the constructor or from later assignment.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type29

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TaggedImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.BottomContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.MediaContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.MiddleContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.TopContainer
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.NumberTextPair
import unnamed.RatingSnippetItemData
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

/**
 * This is a plain class rather than a data class, so two instances are equal only if they are the
 * same object. Most constructor parameters have no default, so Kotlin callers must pass each one
 * explicitly, even when the value is null. Only the rating list, secondary actions, inactive flag,
 * containers and searched query default to null.
 */
class ImageTextSnippetDataType29(
    @SerializedName("image") @Expose override val imageData: ImageData?,
    @SerializedName("left_image") @Expose val leftImageData: ImageData?,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData?,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData?,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData?,
    @SerializedName("subtitle3") @Expose val subtitle3Data: TextData?,
    @SerializedName("title") @Expose override val titleData: TextData?,
    @SerializedName("rating") @Expose override val tagData: TagData?,
    @SerializedName("rating_snippets") @Expose val ratingItemData: List<RatingSnippetItemData>? = null,
    @SerializedName("tag") @Expose val topTag: TagData?,
    @SerializedName("bottom_tag") @Expose val bottomTag: TagData?,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("is_inactive") @Expose val inActive: Boolean? = null,
    @SerializedName("media_container") @Expose val mediaContainer: MediaContainer? = null,
    @SerializedName("top_container") @Expose val topContainer: TopContainer? = null,
    @SerializedName("middle_container") @Expose val middleContainer: MiddleContainer? = null,
    @SerializedName("searched_query") @Expose val searchedQuery: String? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: BottomContainer? = null,
    override var spanLayoutConfig: NumberTextPair?,
    override var bgColor: ColorData?,
): BaseSnippetData(),
    UniversalItemData,
    TaggedImageDTInterface,
    DescriptiveTitleInterface,
    ActionsProvider,
    BackgroundColorProvider,
    SpanLayoutAware {
    // The super<SpanLayoutAware> qualifier explicitly selects that interface's implementation, so
    // the span for a given column count comes from SpanLayoutAware rather than from
    // BaseSnippetData or another supertype.
    override fun getItemSpan(spanCount: Int) = super<SpanLayoutAware>.getItemSpan(spanCount)
}
