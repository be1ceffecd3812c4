/*
 * Describes one network video as Gson reads it from JSON. It combines the video's source, display
 * text and thumbnail with separate playback settings for full-screen and snippet views. It is open
 * and extends BaseTrackingData, so subclasses and the inherited tracking fields travel in the same
 * payload.
 */
package com.zomato.ui.lib.data.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.VideoThumbnailData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.video.timeDependant.VideoTimeDependantSection
import java.util.ArrayList

open class NetworkVideoData: BaseTrackingData() {

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("title")
    @Expose
    var title: TextData? = null

    @SerializedName("local_names")
    @Expose
    var localNameList: List<String>? = null

    @SerializedName("time_dependent_data")
    @Expose
    var timeDependantSectionArr : ArrayList<VideoTimeDependantSection>? = null

    @SerializedName("thumb")
    @Expose
    var thumbnail: VideoThumbnailData? = null

    /**
     * Stays at 9/16 = 0.5625 when the payload omits aspect_ratio.
     */
    @SerializedName("aspect_ratio")
    @Expose
    var aspectRatio: Float = 9.0f/16.0f

    /**
     * Each instance starts with its own new VideoConfig, so the full-screen and snippet settings
     * do not share an object unless one is reassigned. An explicit JSON null replaces the default
     * with null.
     */
    @SerializedName("config")
    @Expose
    var fullScreenVideoConfig: VideoConfig? = VideoConfig()

    @SerializedName("snippet_config")
    @Expose
    var snippetVideoConfig: VideoConfig? = VideoConfig()

    @SerializedName("share_data")
    @Expose
    var shareData: ShareData? = null

    @SerializedName("anchor_width")
    @Expose
    var anchorWidth: Float? = 1.0f

    @SerializedName("should_keep_screen_on")
    @Expose
    var shouldKeepScreenOn: Boolean? = null

    @SerializedName("remove_positions")
    @Expose
    var videoRemovePosition: List<Int>? = null
    val enabled: Boolean? = false
    @SerializedName("id")
    @Expose
    var id: String? = null
}
