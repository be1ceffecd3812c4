/*
 * Gson envelope for a stories response: the story details under "result" plus the status and
 * message strings.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * No field has a default, so every value must be passed when built in Kotlin.
 */
data class ZStoriesAPIData(
    @SerializedName("result") @Expose val storyDetailsResponse: ZStoriesResponseData?,
    @SerializedName("status") @Expose val status: String?,
    @SerializedName("message") @Expose val message: String?
)
    : Serializable
