/*
 * Models an action that calls an API, as parsed by Gson: the URL, the request body and params, the
 * encoding, and the actions to run on success or failure. The same object serves as an ActionData,
 * an identifier and a param holder through the postBody and id overrides. Every serialized field
 * is nullable. additionalPayload has no @Expose, so a Gson instance built to require that
 * annotation neither reads nor writes it.
 */
package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ParamInterface

open class ApiCallActionData @JvmOverloads constructor(
                        @Expose
                        @SerializedName("url")
                        val url: String? = null,
                        @Expose
                        @SerializedName("postback_params")
                        var postParams: String? = null,
                        @Expose
                        @SerializedName("post_body")
                        override var postBody: String? = null,
                        @Expose
                        @SerializedName("custom_data")
                        var customData: String? = null,
                        @Expose
                        @SerializedName("success_action")
                        val successAction: ActionItemData? = null,
                        @Expose
                        @SerializedName("failure_action")
                        val failureAction: ActionItemData? = null,
                        @Expose
                        @SerializedName("failure_retry_count")
                        val failureRetryCount: Int? = null,
                        @Expose
                        @SerializedName("request_encoding_type")
                        var requestEncodingType: String? = null,
                        @Expose
                        @SerializedName("id")
                        override val id: String? = null,
                        @Expose
                        @SerializedName("type")
                        val type: String? = null,
                        @Expose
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
        // The positional arguments depend on the constructor order url, postParams, postBody,
        // customData, successAction, failureAction. Several of these share the type String?, so
        // reordering the constructor would silently swap values.
        return ApiCallActionData(url, postParams, postBody, customData, successAction, failureAction, id = id)
    }

    // None of these constants is read inside this class.
    companion object {
        const val REQUEST_TYPE_GET = "forceGet"
        const val POST_FORM = "application/x-www-form-urlencoded"
        const val POST_JSON = "application/json"
        const val POST_FORM_DATA = "application/form-data"
    }
}
