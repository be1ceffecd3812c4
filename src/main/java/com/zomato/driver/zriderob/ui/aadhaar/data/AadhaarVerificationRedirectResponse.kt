/*
 * Outer response that nests an AadhaarVerificationRedirectData under the data key; both levels
 * extend GeneralResponse.
 */
package com.zomato.driver.zriderob.ui.aadhaar.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.driver.network.data.GeneralResponse

data class AadhaarVerificationRedirectResponse(
    @SerializedName("data")
    @Expose
    val data: AadhaarVerificationRedirectData? = null
) : GeneralResponse()
