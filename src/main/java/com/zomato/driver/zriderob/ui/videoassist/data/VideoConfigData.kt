/*
 * Describes one video and its playback rules as received from JSON. Every property is nullable and
 * defaults to null.
 */
package com.zomato.driver.zriderob.ui.videoassist.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.data.HighlightConfig
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

class VideoConfigData(
    @SerializedName("url")
    @Expose
    val url: String? = null,
    @SerializedName("enabled_percentage")
    @Expose
    val buttonEnabledPercentage: Int? = null,
    @SerializedName("watched_progress")
    @Expose
    val watchedProgress: Int? = null,
    @SerializedName("highlight_config")
    @Expose
    val highlightConfig: List<HighlightConfig>? = null,
    var videoFlag: Boolean? = null,
    @SerializedName("is_mandatory")
    @Expose
    val isMandatoryVideo: Boolean? = null,
    @SerializedName("section")
    @Expose
    val section: String? = null,
    @SerializedName("icon_language")
    @Expose
    val iconLanguage: IconData? = null,
    @SerializedName("icon_mute")
    @Expose
    val iconMute: IconData? = null,
): Serializable
