/*
 * Holds one city's name and video URL within the video campaign config.
 */
package com.calvizo.onboarding.utils.remoteconfig

import com.google.gson.annotations.SerializedName

data class VideoCity(
    @SerializedName("city_name") val cityName: String? = null,
    @SerializedName("video_url") val videoUrl: String? = null,
)
