package com.zomato.ui.atomiclib.data.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The least and most quantity a stepper allows, and the action of a tap beyond them. */
open class BaseLimitConfigData(
    @SerializedName("min_quantity") @Expose var minQuantity: Int? = null,
    @SerializedName("max_quantity") @Expose var maxQuantity: Int? = null,
    @SerializedName("click_action") @Expose var clickAction: ActionItemData? = null
) : Serializable
