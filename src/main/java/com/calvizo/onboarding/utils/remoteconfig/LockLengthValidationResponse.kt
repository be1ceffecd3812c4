package com.calvizo.onboarding.utils.remoteconfig

import com.google.gson.annotations.SerializedName
import unnamed.qy1

/**
 * Both bounds are required Ints with no default values here.
 */
data class LockLengthValidationResponse(
    @SerializedName("min") @qy1 val min: Int,
    @SerializedName("max") @qy1 val max: Int
)
