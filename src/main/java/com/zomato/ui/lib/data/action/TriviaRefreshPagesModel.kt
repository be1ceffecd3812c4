/*
 * Holds three optional strings for a page refresh (page type, post body and postback parameters)
 * as a Serializable Gson model. Each defaults to null, so JSON may omit any key.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TriviaRefreshPagesModel(
    @SerializedName("page_type") @Expose private val pageType: String? = null,
    @SerializedName("post_body") @Expose private val postBody: String? = null,
    @SerializedName("postback_params") @Expose private val postbackParams: String? = null
) : Serializable
