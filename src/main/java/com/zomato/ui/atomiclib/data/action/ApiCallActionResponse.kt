package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

/**
 * Setters are private, so outside code can read these fields but never assign them.
 */
open class ApiCallActionResponse : Serializable {
    @qy1
    @SerializedName("status")
    var status: String? = null
        private set

    @qy1
    @SerializedName("message")
    var message: String? = null
        private set

    @qy1
    @SerializedName("success_data")
    var successData: String? = null
        private set

    @qy1
    @SerializedName("success_action_list")
    var successActionList: List<ActionItemData>? = null
        private set
}
