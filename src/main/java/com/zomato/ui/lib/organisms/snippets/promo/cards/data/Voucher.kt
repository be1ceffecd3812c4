package com.zomato.ui.lib.organisms.snippets.promo.cards.data

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/** Whether a promo's voucher can be applied, and whether it still waits on the server to validate it. */
data class Voucher(
    @kt5("is_applicable") @qy1 val isApplicable: Boolean? = null,
    @kt5("requires_validation") @qy1 val requiresValidation: Boolean? = null,
    @kt5("is_validated") @qy1 var isValidated: Boolean? = null,
) : Serializable
