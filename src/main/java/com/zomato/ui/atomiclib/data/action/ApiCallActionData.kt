package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ParamInterface
import unnamed.qy1

open class ApiCallActionData @JvmOverloads constructor(
                        @qy1
                        @SerializedName("url")
                        val url: String? = null,
                        @qy1
                        @SerializedName("postback_params")
                        var postParams: String? = null,
                        @qy1
                        @SerializedName("post_body")
                        override var postBody: String? = null,
                        @qy1
                        @SerializedName("custom_data")
                        var customData: String? = null,
                        @qy1
                        @SerializedName("success_action")
                        val successAction: ActionItemData? = null,
                        @qy1
                        @SerializedName("failure_action")
                        val failureAction: ActionItemData? = null,
                        @qy1
                        @SerializedName("failure_retry_count")
                        val failureRetryCount: Int? = null,
                        @qy1
                        @SerializedName("request_encoding_type")
                        var requestEncodingType: String? = null,
                        @qy1
                        @SerializedName("id")
                        override val id: String? = null,
                        @qy1
                        @SerializedName("type")
                        val type: String? = null,
                        @qy1
                        @SerializedName("should_enable_all_params")
                        val shouldEnableAllParams: Boolean? = null,
                        var additionalPayload: HashMap<String, String>? = null) : ActionData,
    IdentifierInterface, ParamInterface {

    // Keeps the current id; every field not covered by the parameters falls back to its default.
    fun copy(
        url: String? = this.url,
        postParams: String? = this.postParams,
        postBody: String? = this.postBody,
        customData: String? = this.customData,
        successAction: ActionItemData? = this.successAction,
        failureAction: ActionItemData? = this.failureAction
    ): ApiCallActionData {
        // Positional arguments stop at failureAction, so id has to be passed by name to skip the
        // fields in between. The result is always a plain ApiCallActionData, even when called on a
        // subclass.
        return ApiCallActionData(url, postParams, postBody, customData, successAction, failureAction, id = id)
    }

    companion object {
        const val REQUEST_TYPE_GET = "forceGet"
        /**
         * Standard MIME type strings for form-encoded and JSON bodies.
         */
        const val POST_FORM = "application/x-www-form-urlencoded"
        const val POST_JSON = "application/json"
        const val POST_FORM_DATA = "application/form-data"
    }
}
