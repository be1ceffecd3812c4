/*
 * Polling settings read by Gson: an Int flag and a delay in seconds taken from either poll_delay
 * or polling_time, plus the inherited API action and states.
 */
package com.zomato.android.zcommons.data.polling

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.data.apiaction.ApiActionDataWithState

data class PollDataConfig(
    @SerializedName("poll_required")
    @Expose
    val pollRequired: Int? = null,
    @SerializedName(value = "poll_delay", alternate = ["polling_time"])
    @Expose
    val pollDelayInSeconds: Long? = null
) : ApiActionDataWithState()
