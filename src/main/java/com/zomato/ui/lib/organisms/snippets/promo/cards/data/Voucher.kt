package com.zomato.ui.lib.organisms.snippets.promo.cards.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Whether a promo's voucher can be applied, and whether it still waits on the server to validate it. */
data class Voucher(
    @SerializedName("is_applicable") @Expose val isApplicable: Boolean? = null,
    @SerializedName("requires_validation") @Expose val requiresValidation: Boolean? = null,
    @SerializedName("is_validated") @Expose var isValidated: Boolean? = null,
) : Serializable
