/*
 * Action payload for a price change: a nullable unit price plus optional prefix text, mapped from
 * unit_price and prefix.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class UpdatePriceActionData(
    @SerializedName("unit_price")
    @Expose
    private val unitPrice: Double? = null,
    @SerializedName("prefix") @Expose private val prefixText: String? = null
) : ActionData
