/*
 * Extends ApiCallActionData, inheriting its API call fields, and adds a secondary click action and
 * a Long delay read from "secondary_click_action" and "delay"; both stay null when their keys are
 * absent.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionCallbackHandlerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.io.Serializable

data class ShowSimilarCartActionData(
    @SerializedName("secondary_click_action")
    @Expose
    private val secondaryClickAction: ActionItemData? = null,
    @SerializedName("delay")
    @Expose
    private val delay: Long? = null
) : ApiCallActionData(), Serializable, ActionCallbackHandlerData
