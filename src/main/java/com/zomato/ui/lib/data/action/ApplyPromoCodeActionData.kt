/*
 * Carries one voucher code, read by Gson from the voucher_code key; it is null when the key is
 * absent.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class ApplyPromoCodeActionData(
    @SerializedName("voucher_code")
    @Expose
    val voucherCode: String? = null

) : ActionData
