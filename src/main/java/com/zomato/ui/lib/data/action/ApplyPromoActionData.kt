/*
 * Holds the parameters of an apply-promo action, which Gson parses from snake_case JSON keys.
 * Every field is nullable and defaults to null, so a missing key leaves that field null.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * postBackParams is kept as a raw string, and resId is the only numeric field.
 */
data class ApplyPromoActionData(

    @SerializedName("form_key")
    @Expose
    val formKey: String? = null,

    @SerializedName("form_value")
    @Expose
    val formValue: String? = null,

    @SerializedName("zero_amount_error")
    @Expose
    val zeroAmountError: String? = null,

    @SerializedName("source")
    @Expose
    val source: String? = null,

    @SerializedName("postback_params")
    @Expose
    val postBackParams: String? = null,

    @SerializedName("res_id")
    @Expose
    val resId: Int? = null

): ActionData
