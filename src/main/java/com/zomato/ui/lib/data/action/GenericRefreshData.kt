/*
 * Carries the inputs of a generic refresh action: a post body string, postback parameters as a
 * string, and a flag saying whether to scroll to the top.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

import java.io.Serializable

/**
 * All three fields are nullable with null defaults, so a missing key leaves that field unset
 * rather than failing the parse.
 */
data class GenericRefreshData(
    @SerializedName("post_body")
    @Expose
    val postBody: String? = null,
    @SerializedName("postback_params")
    @Expose
    val postbackParams: String? = null,
    @SerializedName("should_scroll_to_top")
    @Expose
    val shouldScrollToTop: Boolean? = null
) : Serializable, ActionData
