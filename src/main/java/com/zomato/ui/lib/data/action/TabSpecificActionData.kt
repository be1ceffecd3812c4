/*
 * Pairs a list of tab ids with a click action, read from "tab_ids" and "click_action";
 * TabsActionData holds a list of these.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

class TabSpecificActionData(
    @Expose
    @SerializedName("tab_ids")
    private val tabIds: List<String>? = null,
    @Expose
    @SerializedName("click_action")
    private val clickAction: ActionItemData? = null
) : Serializable
