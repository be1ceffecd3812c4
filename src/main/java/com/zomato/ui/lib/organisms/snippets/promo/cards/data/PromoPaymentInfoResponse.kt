package com.zomato.ui.lib.organisms.snippets.promo.cards.data

import com.google.gson.annotations.SerializedName
import unnamed.qy1
import java.io.Serializable

/**
 * The payment details sit under the "response" key, next to status and message.
 */
data class PromoPaymentInfoResponse(
    @SerializedName("status")
    @qy1
    val status: String? = null,

    @SerializedName("message")
    @qy1
    val message: String? = null,

    @SerializedName("response")
    @qy1
    val paymentInfo: PromoPaymentInfoContainer? = null
) : Serializable
