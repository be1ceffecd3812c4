package com.zomato.ui.atomiclib.data.config

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/** The least and most quantity a stepper allows, and the action of a tap beyond them. */
open class BaseLimitConfigData(
    @kt5("min_quantity") @qy1 var minQuantity: Int? = null,
    @kt5("max_quantity") @qy1 var maxQuantity: Int? = null,
    @kt5("click_action") @qy1 var clickAction: ActionItemData? = null
) : Serializable
