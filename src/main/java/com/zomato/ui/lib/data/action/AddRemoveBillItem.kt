/*
 * Action payload for a bill line: an identifier, a quantity and a total cost, all nullable and
 * read from JSON. With no equals override, instances compare by reference.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

class AddRemoveBillItem(
    @Expose
    @SerializedName("identifier")
    private val identifier: String? = null,

    @Expose
    @SerializedName("quantity")
    private var quantity: Int? = null,

    @Expose
    @SerializedName("total_cost")
    private var totalCost: Double? = null
) : ActionData
