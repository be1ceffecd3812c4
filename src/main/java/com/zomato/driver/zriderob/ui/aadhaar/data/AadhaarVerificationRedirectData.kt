/*
 * Holds, beside the GeneralResponse fields, the redirect URL, the success_base_url value exposed
 * as completionBaseURL, and the verification source; each is null when its key is missing.
 */
package com.zomato.driver.zriderob.ui.aadhaar.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.driver.network.data.GeneralResponse

data class AadhaarVerificationRedirectData(
    @SerializedName("redirect_url")
    @Expose
    val redirectURL: String? = null,

    @SerializedName("success_base_url")
    @Expose
    val completionBaseURL: String? = null,

    @SerializedName("verification_source")
    @Expose
    val verificationSource: String? = null
) : GeneralResponse()
