package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.zomato.ui.atomiclib.data.ColorData
import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * mostTippedAmount and isMostTippedAmount default to 0.0 and false, not null like the rest. These
 * two, resId and orderStatus have no kt5 key.
 */
data class OpenTipCartAction(
        @kt5("amount") @qy1
        private val amount: Double? = null,
        @kt5("default_tip_flag") @qy1
        val defaultTipFlag: Boolean? = null,
        @kt5("is_custom_tip") @qy1
        private val isCustomTip: Boolean? = null,
        @kt5("source") @qy1
        private var source: String? = null,
        @kt5("bg_color") @qy1
        private var bgColor: ColorData? = null,
        @kt5("v18_flow") @qy1
        private var isV18Flow: Boolean? = null,
        @kt5("order_id") @qy1
        private var orderID: String? = null,
        val resId: Int? = null,
        val orderStatus: String? = null,
        val mostTippedAmount: Double? = 0.0,
        val isMostTippedAmount: Boolean? = false
): Serializable
