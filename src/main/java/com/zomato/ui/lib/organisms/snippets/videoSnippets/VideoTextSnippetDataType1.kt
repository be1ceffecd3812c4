/*
 * Maps a snippet's JSON into titles, vertical subtitles, left and top images, a media video, an
 * id, a top tag, rating snippets and click actions. clickAction, secondaryClickActions and
 * verticalSubtitles override members of BaseActionSnippetData and VerticalSubtitleProvider, so
 * code written against those types reads them from here. The class body is empty, so equality and
 * hashing stay as inherited.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.data.video.NetworkVideoData
import unnamed.BaseActionSnippetData
import unnamed.RatingSnippetItemData
import unnamed.SnippetData
import unnamed.VerticalSubtitleProvider

/**
 * ratingSnippetItemData is the only parameter without a default, so every Kotlin constructor call
 * must pass it, even if only as null.
 */
class VideoTextSnippetDataType1(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,


    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData? = null,



    @SerializedName("vertical_subtitles")
    @Expose
    override val verticalSubtitles: List<VerticalSubtitleListingData>? = null,

    @SerializedName("left_image")
    @Expose
    val leftImage: ImageData? = null,

    @SerializedName("top_image")
    @Expose
    val image: ImageData? = null,

    @SerializedName("media")
    @Expose
    val video: NetworkVideoData? = null,


    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("id")
    @Expose
    val id: String? = null,    @SerializedName("top_tag")
    @Expose
    val topTag: TagData? = null,

    @SerializedName("rating_snippets")
    @Expose
    val ratingSnippetItemData: List<RatingSnippetItemData>?,

    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
) : BaseActionSnippetData(), VerticalSubtitleProvider, SnippetData {




    }
