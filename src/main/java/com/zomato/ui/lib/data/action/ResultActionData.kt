/*
 * Holds two optional ActionItemData values keyed positive_action and negative_action; it is
 * Serializable but, unlike the other types here, does not implement ActionData.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

data class ResultActionData(
    @SerializedName("positive_action")
    @Expose
    val positiveAction: ActionItemData? = null,

    @SerializedName("negative_action")
    @Expose
    val negativeAction: ActionItemData? = null
) : Serializable
