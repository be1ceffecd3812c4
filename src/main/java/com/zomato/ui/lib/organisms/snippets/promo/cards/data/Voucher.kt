package com.zomato.ui.lib.organisms.snippets.promo.cards.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

/** Whether a promo's voucher can be applied, and whether it still waits on the server to validate it. */
data class Voucher(
    @SerializedName("is_applicable") @qy1 val isApplicable: Boolean? = null,
    @SerializedName("requires_validation") @qy1 val requiresValidation: Boolean? = null,
    @SerializedName("is_validated") @qy1 var isValidated: Boolean? = null,
) : Serializable
