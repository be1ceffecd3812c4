package com.calvizo.onboarding.utils.remoteconfig

import unnamed.kt5
import unnamed.qy1

/**
 * Timeout is in seconds, so the default 15L means fifteen seconds.
 */
data class PollingConfigResponse(
    @kt5("user_details_polling_timeout_in_secs") @qy1 val userDetailsPollingTimeoutInSecs: Long = 15L
)
