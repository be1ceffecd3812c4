package com.zomato.ui.atomiclib.data.action

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Setters are private, so outside code can read these fields but never assign them.
 */
open class ApiCallActionResponse : Serializable {
    @qy1
    @kt5("status")
    var status: String? = null
        private set

    @qy1
    @kt5("message")
    var message: String? = null
        private set

    @qy1
    @kt5("success_data")
    var successData: String? = null
        private set

    @qy1
    @kt5("success_action_list")
    var successActionList: List<ActionItemData>? = null
        private set
}
