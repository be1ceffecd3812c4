/*
 * Request parameters for a search refresh: post body, postback params, page type, request type,
 * and a flag for whether home should also refresh.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/**
 * Every field is nullable with a null default, so any subset of keys may appear; the class is both
 * Serializable and an ActionData.
 */
data class SearchRefreshData(
    @SerializedName("post_body")
    @Expose
    val postBody: String? = null,
    @SerializedName("postback_params")
    @Expose
    val postbackParams: String? = null,
    @SerializedName("page_type")
    @Expose
    val pageType: String? = null,
    @SerializedName("should_refresh_home")
    @Expose
    val shouldRefreshHome: Boolean? = null,
    @SerializedName("request_type")
    @Expose
    val requestType: String? = null
): Serializable, ActionData
