package com.zomato.ui.lib.organisms.snippets.imagetext.v3type41

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.RatingSnippetItemData
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * Data of ZV3ImageTextSnippetType41: a top strip, a dark card with texts, a rating and weighted
 * bottom tags. bgColorHex wins over bgColor. bottomContainerHeight is set by the list so cards in
 * one row match; 0 means wrap content.
 */
class V3ImageTextSnippetDataType41(
    @kt5("top_container") @qy1 val topContainerData: V3ImageTextType41TopContainerData? = null,
    @kt5("image") @qy1 val image: ImageData? = null,
    @kt5("title") @qy1 val titleData: TextData? = null,
    @kt5("subtitle") @qy1 val subtitleData: TextData? = null,
    @kt5("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @kt5("rating") @qy1 val ratingData: RatingSnippetItemData? = null,
    @kt5("bottom_tags") @qy1 val bottomTags: TagsDataWithWeight? = null,
    @kt5("top_tag") @qy1 val topTagData: TagData? = null,
    @kt5("bg_color_hex") @qy1 val bgColorHex: String? = null,
    @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
    @kt5("border_color") @qy1 val borderColor: ColorData? = null,
    @kt5("click_action") @qy1 override val clickAction: ActionItemData? = null,
    var bottomContainerHeight: Int = 0
) : BaseSnippetData3(), UniversalItemData
