package com.calvizo.onboarding.utils.remoteconfig

import unnamed.kt5

/**
 * Per-city entries sit under the fixed keys shown; defaultVideoUrl reads the top-level video_url,
 * separate from each city's.
 */
data class VideoCampaignRemoteData(
    @kt5("1") val city1: VideoCity? = null,
    @kt5("4") val city4: VideoCity? = null,
    @kt5("5") val city5: VideoCity? = null,
    @kt5("15") val city15: VideoCity? = null,
    @kt5("video_id") val videoId: String? = null,
    val active: Boolean? = null,
    @kt5("start_date") val startDate: String? = null,
    @kt5("end_date") val endDate: String? = null,
    val frequency: Int? = null,
    @kt5("video_url") val defaultVideoUrl: String? = null,
)
