package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * mostTippedAmount and isMostTippedAmount default to 0.0 and false, not null like the rest. These
 * two, resId and orderStatus have no SerializedName key.
 */
data class OpenTipCartAction(
        @SerializedName("amount") @Expose
        private val amount: Double? = null,
        @SerializedName("default_tip_flag") @Expose
        val defaultTipFlag: Boolean? = null,
        @SerializedName("is_custom_tip") @Expose
        private val isCustomTip: Boolean? = null,
        @SerializedName("source") @Expose
        private var source: String? = null,
        @SerializedName("bg_color") @Expose
        private var bgColor: ColorData? = null,
        @SerializedName("v18_flow") @Expose
        private var isV18Flow: Boolean? = null,
        @SerializedName("order_id") @Expose
        private var orderID: String? = null,
        val resId: Int? = null,
        val orderStatus: String? = null,
        val mostTippedAmount: Double? = 0.0,
        val isMostTippedAmount: Boolean? = false
): Serializable
