package com.zomato.ui.lib.organisms.snippets.promo.cards.data

import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * Every field is optional and stays null when it is missing from the payload.
 */
data class PromoPaymentInfoContainer(
    @kt5("sdk_data")
    @qy1
    val paymentSdkData: String? = null,

    @kt5("should_start_payment_selection")
    @qy1
    val shouldStartPaymentSelection: Boolean? = null
) : Serializable
