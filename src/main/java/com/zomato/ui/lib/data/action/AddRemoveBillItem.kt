package com.zomato.ui.lib.data.action

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import unnamed.qy1

/**
 * quantity and totalCost are var and nullable. No equality override is declared.
 */
class AddRemoveBillItem(
    @qy1
    @SerializedName("identifier")
    private val identifier: String? = null,

    @qy1
    @SerializedName("quantity")
    private var quantity: Int? = null,

    @qy1
    @SerializedName("total_cost")
    private var totalCost: Double? = null
) : ActionData
