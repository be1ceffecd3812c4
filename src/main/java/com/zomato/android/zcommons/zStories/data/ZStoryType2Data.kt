/*
 * Gson model for one type-2 story page, with each field bound to a JSON key through
 * @SerializedName and @Expose. Every constructor parameter has a default, so when a key is missing
 * the model keeps that default: null for most fields, and 8 for duration.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Both container fields use the same types as ZStoryType3Data, so a change to
 * ZStoryBottomContainer or ZStoriesTopContainer affects both story kinds. Tracking data comes from
 * BaseTrackingData.
 */
data class ZStoryType2Data(
    @SerializedName("id") @Expose
    val id: String? = null,
    @SerializedName("gradient") @Expose
    val gradient: GradientColorData? = null,
    @SerializedName("image") @Expose
    val image: ImageData? = null,
    @SerializedName("top_image") @Expose
    val topImage: ImageData? = null,
    @SerializedName("duration") @Expose
    val duration: Long? = 8L,
    @SerializedName("title") @Expose
    val title: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null,
    @SerializedName("media")
    @Expose
    val media: Media? = null,
    @SerializedName("index_tracking")
    @Expose
    val indexTrackingData: ActionItemData? = null,
    @SerializedName("snippet")
    @Expose
    val snippetResponseData: SnippetResponseData? = null,
    @SerializedName("tag")
    @Expose
    val tagData: TagData? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: ZStoryBottomContainer? = null,
    @SerializedName("top_container")
    @Expose
    val topContainer: ZStoriesTopContainer? = null
) : BaseTrackingData()
