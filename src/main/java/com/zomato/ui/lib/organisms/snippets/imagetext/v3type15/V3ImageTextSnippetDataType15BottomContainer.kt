package com.zomato.ui.lib.organisms.snippets.imagetext.v3type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.RatingSnippetItemData

/**
 * The bottom container of a v3 type 15 card: a divider, a title, a subtitle and a rating row.
 */
data class V3ImageTextSnippetDataType15BottomContainer(
    @SerializedName("separator")
    @Expose
    val separatorData: SnippetConfigSeparator? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("rating_snippets")
    @Expose
    val ratingSnippetList: List<RatingSnippetItemData>? = null,
)
