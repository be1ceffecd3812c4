package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * The data of an "alert" action: a dialog whose positive and negative buttons each carry an
 * action.
 */
data class AlertActionData(
    @SerializedName("positive_action")
    @Expose
    private val positiveAction: DialogActionItem? = null,

    @SerializedName("negative_action")
    @Expose
    private val negativeAction: DialogActionItem? = null
) : ActionData {
    fun positiveActionItem(): DialogActionItem? = positiveAction

    fun negativeActionItem(): DialogActionItem? = negativeAction
}
