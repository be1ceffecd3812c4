package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The data of a "custom_alert" action: the actions of the alert's positive, negative and neutral
 * buttons.
 */
open class AlertData : ActionData {
    @SerializedName("positive_action")
    @Expose
    var positiveAction: ActionItemData? = null

    @SerializedName("negative_action")
    @Expose
    var negativeAction: ActionItemData? = null

    @SerializedName("neutral_action")
    @Expose
    var neutralAction: ActionItemData? = null
}
