package com.zomato.ui.lib.organisms.snippets.imagetext.v3type41

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.RatingSnippetItemData
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Data of ZV3ImageTextSnippetType41: a top strip, a dark card with texts, a rating and weighted
 * bottom tags. bgColorHex wins over bgColor. bottomContainerHeight is set by the list so cards in
 * one row match; 0 means wrap content.
 */
class V3ImageTextSnippetDataType41(
    @SerializedName("top_container") @qy1 val topContainerData: V3ImageTextType41TopContainerData? = null,
    @SerializedName("image") @qy1 val image: ImageData? = null,
    @SerializedName("title") @qy1 val titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @SerializedName("rating") @qy1 val ratingData: RatingSnippetItemData? = null,
    @SerializedName("bottom_tags") @qy1 val bottomTags: TagsDataWithWeight? = null,
    @SerializedName("top_tag") @qy1 val topTagData: TagData? = null,
    @SerializedName("bg_color_hex") @qy1 val bgColorHex: String? = null,
    @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
    @SerializedName("border_color") @qy1 val borderColor: ColorData? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData? = null,
    var bottomContainerHeight: Int = 0
) : BaseSnippetData3(), UniversalItemData
