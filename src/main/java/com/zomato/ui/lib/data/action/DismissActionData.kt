/*
 * Carries a dismiss action's payload, which is an optional success action to follow and an integer
 * delay. Tracking fields come from BaseTrackingData, and the class is used as ActionData.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class DismissActionData(
    @SerializedName("success_action")
    @Expose
    val successAction: ActionItemData? = null,
    @SerializedName("delay")
    @Expose
    val delay: Int? = null
) : BaseTrackingData(), ActionData
