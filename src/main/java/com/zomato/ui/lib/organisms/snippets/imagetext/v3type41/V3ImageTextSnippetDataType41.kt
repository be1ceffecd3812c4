package com.zomato.ui.lib.organisms.snippets.imagetext.v3type41

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.RatingSnippetItemData
import unnamed.UniversalItemData

/**
 * Data of ZV3ImageTextSnippetType41: a top strip, a dark card with texts, a rating and weighted
 * bottom tags. bgColorHex wins over bgColor. bottomContainerHeight is set by the list so cards in
 * one row match; 0 means wrap content.
 */
class V3ImageTextSnippetDataType41(
    @SerializedName("top_container") @Expose val topContainerData: V3ImageTextType41TopContainerData? = null,
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("rating") @Expose val ratingData: RatingSnippetItemData? = null,
    @SerializedName("bottom_tags") @Expose val bottomTags: TagsDataWithWeight? = null,
    @SerializedName("top_tag") @Expose val topTagData: TagData? = null,
    @SerializedName("bg_color_hex") @Expose val bgColorHex: String? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    var bottomContainerHeight: Int = 0
) : BaseSnippetData3(), UniversalItemData
