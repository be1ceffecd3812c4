package com.zomato.driver.zriderob.ui.aadhaar.data

import com.zomato.driver.network.data.GeneralResponse
import unnamed.kt5
import unnamed.qy1

/**
 * completionBaseURL is filled from the JSON key success_base_url, whose name differs.
 */
data class AadhaarVerificationRedirectData(
    @kt5("redirect_url")
    @qy1
    val redirectURL: String? = null,

    @kt5("success_base_url")
    @qy1
    val completionBaseURL: String? = null,

    @kt5("verification_source")
    @qy1
    val verificationSource: String? = null
) : GeneralResponse()
