/*
 * Collects playback settings for one video view as Gson reads them from JSON. Most settings are
 * Int flags rather than Booleans. NetworkVideoData holds two instances, one for full screen and
 * one for the snippet.
 */
package com.zomato.ui.lib.data.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can call, and
 * absent keys keep these defaults. Seekbar, mute, audio, pause and forced full screen start at 0,
 * while expandable, autoplay, orientation and expand-on-tap start at 1. Both bitrates start at 0L,
 * and the remaining fields start as null. An explicit JSON null replaces a default with null.
 */
class VideoConfig(
        @field:SerializedName("show_seekbar")
        @field:Expose
        var showSeekbar: Int? = 0,

        @field:SerializedName("show_mute")
        @field:Expose
        var showMute: Int? = 0,

        @field:SerializedName("has_audio")
        @field:Expose
        var hasAudio: Int? = 0,

        @field:SerializedName("expandable")
        @field:Expose
        var expandable: Int? = 1,

        @field:SerializedName("autoplay")
        @field:Expose
        var autoplay: Int? = 1,

        @field:SerializedName("start_time")
        @field:Expose
        var startVideoTime: Int? = null,

        @field:SerializedName("orientation")
        @field:Expose
        val orientation: Int? = 1,

        @field:SerializedName("show_pause")
        @field:Expose
        var showPause: Int? = 0,

        @SerializedName("expand_on_tap")
        @Expose
        private var expandOnTap: Int? = 1,

        @field:SerializedName("force_full_screen")
        @field:Expose
        var forceFullScreen: Int? = 0,

        @SerializedName("should_fit_video")
        @Expose
        private var shouldFitVideo: Boolean? = null,

        @SerializedName("initial_bitrate")
        @Expose
        val initialBitrate: Long? = 0L,

        @SerializedName("max_bitrate")
        @Expose
        val maxBitrate: Long? = 0L,

        @SerializedName("threshold_action")
        @Expose
        val thresholdAction: ThresholdAction? = null,

        @SerializedName("loop_start_time")
        @Expose
        val loopStartTime: Long? = null,

        @SerializedName("should_cache")
        @Expose
        val shouldCache: Boolean? = null

) : Serializable
