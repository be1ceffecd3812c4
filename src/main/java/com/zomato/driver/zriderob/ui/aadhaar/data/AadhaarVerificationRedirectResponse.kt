package com.zomato.driver.zriderob.ui.aadhaar.data

import com.google.gson.annotations.SerializedName
import com.zomato.driver.network.data.GeneralResponse
import unnamed.qy1

/**
 * Wraps the payload under the data key, which stays null when absent.
 */
data class AadhaarVerificationRedirectResponse(
    @SerializedName("data")
    @qy1
    val data: AadhaarVerificationRedirectData? = null
) : GeneralResponse()
