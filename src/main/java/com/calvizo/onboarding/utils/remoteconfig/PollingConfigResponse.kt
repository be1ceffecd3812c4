/*
 * Reads the user-details polling timeout, in seconds, from remote config; an absent key gives 15.
 */
package com.calvizo.onboarding.utils.remoteconfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PollingConfigResponse(
    @SerializedName("user_details_polling_timeout_in_secs") @Expose val userDetailsPollingTimeoutInSecs: Long = 15L
)
