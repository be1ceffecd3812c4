package com.zomato.ui.lib.organisms.snippets.imagetext.type38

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
import unnamed.kt5
import unnamed.qy1

/**
 * Every property has a default, so an instance can be built with no arguments. Properties marked
 * with kt5 carry the key they map to, such as "subtitle1" for subtitleData. The rest, including
 * subtitle7Data, bookmark state and borderColor, have no key and are set only through the
 * constructor. spanLayoutConfig and bgColor are vars and count in the generated equals and
 * hashCode, so changing either after the object is stored in a hashed collection breaks lookups.
 */
data class ImageTextSnippetDataType38(
    @kt5("image")
    @qy1
    override val imageData: ImageData? = null,
    @kt5("title")
    @qy1
    override val titleData: TextData? = null,
    @kt5("subtitle1")
    @qy1
    override val subtitleData: TextData? = null,
    @kt5("subtitle2")
    @qy1
    val subtitle2Data: TextData? = null,
    @kt5("subtitle3")
    @qy1
    val subtitle3Data: TextData? = null,
    @kt5("subtitle4")
    @qy1
    val subtitle4Data: TextData? = null,
    @kt5("subtitle5")
    @qy1
    val subtitle5Data: TextData? = null,
    @kt5("subtitle6")
    @qy1
    val subtitle6Data: TextData? = null,
    @kt5("click_action")
    @qy1
    override val clickAction: ActionItemData? = null,
    @kt5("tag")
    @qy1
    override val tagData: TagData? = null,
    @kt5("top_left_tag")
    @qy1
    val topLeftTagData: TagData? = null,
    @kt5("rating_snippet")
    @qy1
    val ratingData: RatingSnippetItemData? = null,
    @kt5("left_image")
    @qy1
    val leftImage: ImageData? = null,
    @kt5("is_inactive")
    @qy1
    val isInActive: Boolean? = false,
    @kt5("previous_rating_snippet")
    @qy1
    val previousRatingdata: RatingSnippetItemData? = null,
    @kt5("subtitle8")
    @qy1
    val subtitle8Data: TextData? = null,
    @kt5("stepper")
    @qy1
    val stepperData: StepperData? = null,
    @kt5("secondary_click_actions")
    @qy1
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var bgColor: ColorData? = null,
    val borderColor: ColorData? = null,
    val additionalParams: Any? = null,
    @kt5("tags")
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
