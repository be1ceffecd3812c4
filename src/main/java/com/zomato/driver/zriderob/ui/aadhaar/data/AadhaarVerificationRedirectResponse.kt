package com.zomato.driver.zriderob.ui.aadhaar.data

import com.zomato.driver.network.data.GeneralResponse
import unnamed.kt5
import unnamed.qy1

/**
 * Wraps the payload under the data key, which stays null when absent.
 */
data class AadhaarVerificationRedirectResponse(
    @kt5("data")
    @qy1
    val data: AadhaarVerificationRedirectData? = null
) : GeneralResponse()
