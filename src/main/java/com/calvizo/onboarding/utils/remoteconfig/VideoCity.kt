package com.calvizo.onboarding.utils.remoteconfig

import unnamed.kt5

/**
 * Both fields default to null, so an entry may lack video_url.
 */
data class VideoCity(
    @kt5("city_name") val cityName: String? = null,
    @kt5("video_url") val videoUrl: String? = null,
)
