package com.zomato.ui.lib.organisms.snippets.imagetext.v2type47

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import unnamed.UniversalItemData

/**
 * V2 type 47: a header (image, title, subtitle) over a column of v2 type 2 cards and a bottom
 * button. Impressions of the cards are logged once each unless disableImpressionTracking is set;
 * the header has its own flag.
 */
data class V2ImageTextSnippetDataType47(
    @SerializedName("top_container")
    @Expose
    val topContainer: TopContainer? = null,
    @SerializedName("items")
    @Expose
    val items: List<V2ImageTextSnippetDataType2>? = null,
    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData? = null,
    @SerializedName("disable_impression_tracking")
    @Expose
    val disableImpressionTracking: Boolean = false,
) : BaseSnippetData(), UniversalItemData {

    /**
     * The header: a media (an image is shown), a title and a subtitle; a tap hands its click action
     * on.
     */
    data class TopContainer(
        @SerializedName("media")
        @Expose
        val media: Media? = null,
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        val subtitleData: TextData? = null,
        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData? = null,
        @SerializedName("disable_impression_tracking")
        @Expose
        val disableImpressionTracking: Boolean = false,
    ) : BaseTrackingData()
}
