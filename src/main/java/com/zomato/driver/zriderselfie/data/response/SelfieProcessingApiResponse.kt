/*
 * Gson response wrapper that adds an optional selfie-processing payload under the "data" key to
 * GeneralResponse.
 */
package com.zomato.driver.zriderselfie.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.driver.network.data.GeneralResponse

class SelfieProcessingApiResponse(
    @Expose
    @SerializedName("data")
    val data: SelfieProcessingData?
) : GeneralResponse()
