/*
 * Deeplink action payload: url, postback params and post body map from JSON keys, while request
 * code, transition style and extra params carry no annotations.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.util.HashMap

/**
 * A Gson set to require Expose skips those last three fields.
 */
data class DeeplinkActionData(
        @SerializedName("url")
        @Expose
        val url: String?,
        @SerializedName("postback_params")
        @Expose
        var postbackParams: String?,
        @SerializedName("post_body")
        @Expose
        val postBodyParams: String?,
        var requestCode: Int?,
        var transitionStyle: Int? = null,
        val additionalParams:HashMap<String,String>? = null
) : ActionData
