/*
 * Wraps a tap-triggered API response whose data holds a list of actions, on top of the fields
 * GeneralResponse shares.
 */
package com.library.zomato.uikit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.driver.network.data.GeneralResponse
import com.zomato.ui.atomiclib.data.action.ActionItemData

class ApiCallOnTapResponse(@SerializedName("data") @Expose val data: ApiCallOnTapData? = null) : GeneralResponse() {
    /**
     * actionList stays null when "action_list" is missing from the JSON.
     */
    class ApiCallOnTapData(
        @SerializedName("action_list") @Expose val actionList: List<ActionItemData>? = null
    )
}
