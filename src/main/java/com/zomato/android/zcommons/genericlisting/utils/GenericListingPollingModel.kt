/*
 * Gson model with two optional values, a polling time and a maximum poll count; either may be null
 * when its key is absent.
 */
package com.zomato.android.zcommons.genericlisting.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GenericListingPollingModel(
    @SerializedName("polling_time") @Expose val pollingTime: Long?,
    @SerializedName("max_poll_count") @Expose val maxPollCount: Int?
) : Serializable
