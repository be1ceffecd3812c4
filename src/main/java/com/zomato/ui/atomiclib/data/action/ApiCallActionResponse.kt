/*
 * Gson model of an API call's reply: status, message, success data and follow-up actions.
 */
package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class ApiCallActionResponse : Serializable {
    /**
     * With private setters, values can only be set by Gson's reflective deserialization or from
     * inside the class.
     */
    @Expose
    @SerializedName("status")
    var status: String? = null
        private set

    @Expose
    @SerializedName("message")
    var message: String? = null
        private set

    @Expose
    @SerializedName("success_data")
    var successData: String? = null
        private set

    @Expose
    @SerializedName("success_action_list")
    var successActionList: List<ActionItemData>? = null
        private set
}
