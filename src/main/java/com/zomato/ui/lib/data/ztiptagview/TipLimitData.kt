/*
 * A tip bound: an amount and the error text paired with it, used for both the minimum and maximum
 * limits in ZTipInputTextData.
 */
package com.zomato.ui.lib.data.ztiptagview

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class TipLimitData(
    @Expose
    @SerializedName("amount")
    val amount: Int? = null,

    @Expose
    @SerializedName("error_text")
    val errorText: TextData? = null,
) : Serializable
