package com.zomato.driver.zriderselfie.data.orderselfie

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of the order selfie skip call: whether the rider asked to skip the selfie.
 */
class OrderSelfieSkipRequest(
    @Expose
    @SerializedName("skip_requested")
    val skipRequested: Boolean? = null
) : Serializable
