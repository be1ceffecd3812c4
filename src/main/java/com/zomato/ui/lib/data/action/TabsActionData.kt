/*
 * Action payload listing TabSpecificActionData entries from "tabs", each tying a click action to
 * tab ids.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class TabsActionData(
    @Expose
    @SerializedName("tabs")
    private val tabs: List<TabSpecificActionData>? = null
) : ActionData
