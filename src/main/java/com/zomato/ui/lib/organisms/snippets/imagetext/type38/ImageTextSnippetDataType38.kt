package com.zomato.ui.lib.organisms.snippets.imagetext.type38

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TaggedImageDTInterface
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.icontext.SocialButtonConfig
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.RatingSnippetItemData
import unnamed.SnippetData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.qy1

/**
 * Every property has a default, so an instance can be built with no arguments. Properties marked
 * with SerializedName carry the key they map to, such as "subtitle1" for subtitleData. The rest, including
 * subtitle7Data, bookmark state and borderColor, have no key and are set only through the
 * constructor. spanLayoutConfig and bgColor are vars and count in the generated equals and
 * hashCode, so changing either after the object is stored in a hashed collection breaks lookups.
 */
data class ImageTextSnippetDataType38(
    @SerializedName("image")
    @qy1
    override val imageData: ImageData? = null,
    @SerializedName("title")
    @qy1
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @qy1
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @qy1
    val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @qy1
    val subtitle3Data: TextData? = null,
    @SerializedName("subtitle4")
    @qy1
    val subtitle4Data: TextData? = null,
    @SerializedName("subtitle5")
    @qy1
    val subtitle5Data: TextData? = null,
    @SerializedName("subtitle6")
    @qy1
    val subtitle6Data: TextData? = null,
    @SerializedName("click_action")
    @qy1
    override val clickAction: ActionItemData? = null,
    @SerializedName("tag")
    @qy1
    override val tagData: TagData? = null,
    @SerializedName("top_left_tag")
    @qy1
    val topLeftTagData: TagData? = null,
    @SerializedName("rating_snippet")
    @qy1
    val ratingData: RatingSnippetItemData? = null,
    @SerializedName("left_image")
    @qy1
    val leftImage: ImageData? = null,
    @SerializedName("is_inactive")
    @qy1
    val isInActive: Boolean? = false,
    @SerializedName("previous_rating_snippet")
    @qy1
    val previousRatingdata: RatingSnippetItemData? = null,
    @SerializedName("subtitle8")
    @qy1
    val subtitle8Data: TextData? = null,
    @SerializedName("stepper")
    @qy1
    val stepperData: StepperData? = null,
    @SerializedName("secondary_click_actions")
    @qy1
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var bgColor: ColorData? = null,
    val borderColor: ColorData? = null,
    val additionalParams: Any? = null,
    @SerializedName("tags")
    @qy1
    val tags: List<TagData>? = null,
    val shouldExpandDescription: Boolean = false,
    val bookmarkId: String? = null,
    val bookmarkButtonToggleChecked: Boolean = false,
    val bookmarkButtonConfig: SocialButtonConfig? = null,
    val subtitle7Data: TextData? = null
) : BaseSnippetData(),
    SnippetData,
    TaggedImageDTInterface,
    ActionsProvider,
    BackgroundColorProvider,
    SpanLayoutAware
