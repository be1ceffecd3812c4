package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionData
import unnamed.qy1
import unnamed.kt5

/**
 * quantity and totalCost are var and nullable. No equality override is declared.
 */
class AddRemoveBillItem(
    @qy1
    @kt5("identifier")
    private val identifier: String? = null,

    @qy1
    @kt5("quantity")
    private var quantity: Int? = null,

    @qy1
    @kt5("total_cost")
    private var totalCost: Double? = null
) : ActionData
