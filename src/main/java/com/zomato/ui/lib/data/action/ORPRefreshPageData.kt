/*
 * Holds post body params as one unparsed string from JSON.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Uses data-class equality on postBodyParams alone.
 */
data class ORPRefreshPageData(
    @SerializedName("post_body_params") @Expose private val postBodyParams: String? = null
) : Serializable {
    /**
     * Outputs the same layout the data class would generate by default.
     */
    override fun toString(): String {
        // An absent value prints as "ORPRefreshPageData(postBodyParams=null)".
        return "ORPRefreshPageData(postBodyParams=$postBodyParams)"
    }
}
