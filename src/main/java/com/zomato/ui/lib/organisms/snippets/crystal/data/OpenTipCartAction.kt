package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import unnamed.qy1
import java.io.Serializable

/**
 * mostTippedAmount and isMostTippedAmount default to 0.0 and false, not null like the rest. These
 * two, resId and orderStatus have no SerializedName key.
 */
data class OpenTipCartAction(
        @SerializedName("amount") @qy1
        private val amount: Double? = null,
        @SerializedName("default_tip_flag") @qy1
        val defaultTipFlag: Boolean? = null,
        @SerializedName("is_custom_tip") @qy1
        private val isCustomTip: Boolean? = null,
        @SerializedName("source") @qy1
        private var source: String? = null,
        @SerializedName("bg_color") @qy1
        private var bgColor: ColorData? = null,
        @SerializedName("v18_flow") @qy1
        private var isV18Flow: Boolean? = null,
        @SerializedName("order_id") @qy1
        private var orderID: String? = null,
        val resId: Int? = null,
        val orderStatus: String? = null,
        val mostTippedAmount: Double? = 0.0,
        val isMostTippedAmount: Boolean? = false
): Serializable
