package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * The text part of an image-text card: title, subtitles, an info header tag and info items. The
 * retain flags keep an absent part's space (INVISIBLE rather than GONE).
 */
data class MiddleContainer(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        val subtitleData: TextData? = null,
        @SerializedName("bottom_subtitle")
        @Expose
        val bottomSubtitleData: TextData? = null,
        @SerializedName("info_header_tag")
        @Expose
        val infoHeaderTag: TagData? = null,
        @SerializedName("info_items")
        @Expose
        val infoItems: List<InfoItem>? = null,
        @SerializedName("retain_subtitle_space")
        @Expose
        val retainSubtitleSpace: Boolean? = null,
        @SerializedName("retain_info_header_space")
        @Expose
        val retainInfoHeaderSpace: Boolean? = null,
        @SerializedName("retain_info_list_space")
        @Expose
        val retainInfoListSpace: Boolean? = null,
        @SerializedName("max_container_height")
        @Expose
        val maxContainerHeight: Int? = null
) : Serializable {

    /** One row of the info list. */
    data class InfoItem(
            @SerializedName("leading_image")
            @Expose
            val leadingImage: ImageData? = null,
            @SerializedName("title")
            @Expose
            val titleData: TextData? = null,
            @SerializedName("subtitle1")
            @Expose
            val subtitle1Data: TextData? = null,
            @SerializedName("subtitle2")
            @Expose
            val subtitle2Data: TextData? = null,
            @SerializedName("subtitle3")
            @Expose
            val subtitle3Data: TextData? = null
    ) : Serializable
}
