package com.zomato.ui.lib.organisms.snippets.imagetext.type38

import com.google.gson.annotations.Expose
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

/**
 * Every property has a default, so an instance can be built with no arguments. Properties marked
 * with SerializedName carry the key they map to, such as "subtitle1" for subtitleData. The rest, including
 * subtitle7Data, bookmark state and borderColor, have no key and are set only through the
 * constructor. spanLayoutConfig and bgColor are vars and count in the generated equals and
 * hashCode, so changing either after the object is stored in a hashed collection breaks lookups.
 */
data class ImageTextSnippetDataType38(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null,
    @SerializedName("subtitle4")
    @Expose
    val subtitle4Data: TextData? = null,
    @SerializedName("subtitle5")
    @Expose
    val subtitle5Data: TextData? = null,
    @SerializedName("subtitle6")
    @Expose
    val subtitle6Data: TextData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("tag")
    @Expose
    override val tagData: TagData? = null,
    @SerializedName("top_left_tag")
    @Expose
    val topLeftTagData: TagData? = null,
    @SerializedName("rating_snippet")
    @Expose
    val ratingData: RatingSnippetItemData? = null,
    @SerializedName("left_image")
    @Expose
    val leftImage: ImageData? = null,
    @SerializedName("is_inactive")
    @Expose
    val isInActive: Boolean? = false,
    @SerializedName("previous_rating_snippet")
    @Expose
    val previousRatingdata: RatingSnippetItemData? = null,
    @SerializedName("subtitle8")
    @Expose
    val subtitle8Data: TextData? = null,
    @SerializedName("stepper")
    @Expose
    val stepperData: StepperData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var bgColor: ColorData? = null,
    val borderColor: ColorData? = null,
    val additionalParams: Any? = null,
    @SerializedName("tags")
    @Expose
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
