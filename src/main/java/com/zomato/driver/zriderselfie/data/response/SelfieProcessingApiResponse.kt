package com.zomato.driver.zriderselfie.data.response

import com.google.gson.annotations.Expose
import com.zomato.driver.network.data.GeneralResponse

import unnamed.SerializedName

/**
 * The data payload may be absent, so callers must handle null.
 */
class SelfieProcessingApiResponse(
    @Expose
    @SerializedName("data")
    val data: SelfieProcessingData?
) : GeneralResponse()
