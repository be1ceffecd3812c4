package com.zomato.driver.zriderob.ui.aadhaar.data

import com.google.gson.annotations.SerializedName
import com.zomato.driver.network.data.GeneralResponse
import unnamed.qy1

/**
 * completionBaseURL is filled from the JSON key success_base_url, whose name differs.
 */
data class AadhaarVerificationRedirectData(
    @SerializedName("redirect_url")
    @qy1
    val redirectURL: String? = null,

    @SerializedName("success_base_url")
    @qy1
    val completionBaseURL: String? = null,

    @SerializedName("verification_source")
    @qy1
    val verificationSource: String? = null
) : GeneralResponse()
