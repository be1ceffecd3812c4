package com.zomato.ui.atomiclib.data.config

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable
import unnamed.qy1

/** The least and most quantity a stepper allows, and the action of a tap beyond them. */
open class BaseLimitConfigData(
    @SerializedName("min_quantity") @qy1 var minQuantity: Int? = null,
    @SerializedName("max_quantity") @qy1 var maxQuantity: Int? = null,
    @SerializedName("click_action") @qy1 var clickAction: ActionItemData? = null
) : Serializable
