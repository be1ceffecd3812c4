package com.zomato.ui.lib.organisms.snippets.promo.cards.data

import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * The payment details sit under the "response" key, next to status and message.
 */
data class PromoPaymentInfoResponse(
    @kt5("status")
    @qy1
    val status: String? = null,

    @kt5("message")
    @qy1
    val message: String? = null,

    @kt5("response")
    @qy1
    val paymentInfo: PromoPaymentInfoContainer? = null
) : Serializable
