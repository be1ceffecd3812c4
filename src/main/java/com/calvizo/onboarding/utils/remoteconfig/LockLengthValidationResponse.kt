package com.calvizo.onboarding.utils.remoteconfig

import unnamed.kt5
import unnamed.qy1

/**
 * Both bounds are required Ints with no default values here.
 */
data class LockLengthValidationResponse(
    @kt5("min") @qy1 val min: Int,
    @kt5("max") @qy1 val max: Int
)
