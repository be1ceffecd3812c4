/*
 * Carries the min and max bounds for lock length, read from remote-config JSON.
 */
package com.calvizo.onboarding.utils.remoteconfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LockLengthValidationResponse(
    @SerializedName("min") @Expose val min: Int,
    @SerializedName("max") @Expose val max: Int
)
