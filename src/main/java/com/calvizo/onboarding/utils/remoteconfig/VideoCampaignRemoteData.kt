/*
 * Maps video-campaign remote-config JSON: VideoCity entries sit under numeric keys 1, 4, 5 and 15
 * beside a top-level video_url; unannotated active and frequency use their property names as keys.
 */
package com.calvizo.onboarding.utils.remoteconfig

import com.google.gson.annotations.SerializedName

data class VideoCampaignRemoteData(
    @SerializedName("1") val city1: VideoCity? = null,
    @SerializedName("4") val city4: VideoCity? = null,
    @SerializedName("5") val city5: VideoCity? = null,
    @SerializedName("15") val city15: VideoCity? = null,
    @SerializedName("video_id") val videoId: String? = null,
    val active: Boolean? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("end_date") val endDate: String? = null,
    val frequency: Int? = null,
    @SerializedName("video_url") val defaultVideoUrl: String? = null,
)
