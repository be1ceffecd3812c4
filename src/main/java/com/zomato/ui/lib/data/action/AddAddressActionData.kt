/*
 * Action payload for adding an address. It pairs the JSON "post_body_params" string and "source"
 * with a request code set in code. equals, hashCode and toString cover all three fields.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

class AddAddressActionData(
        @Expose
        @SerializedName("post_body_params")
        private val postbackParams: String? = null,

        @Expose
        @SerializedName("source")
        private var source: String? = null,

        val activityRequestCode: Int? = null) : ActionData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddAddressActionData) return false

        if (postbackParams != other.postbackParams) return false
        if (source != other.source) return false
        // activityRequestCode has no @Expose or @SerializedName, yet it still counts toward
        // equality. Payloads that differ only in request code are therefore unequal.
        if (activityRequestCode != other.activityRequestCode) return false

        return true
    }

    override fun hashCode(): Int {
        // With all three fields null the hash is 0; each non-null field is mixed in with the
        // factor 31.
        var result = postbackParams?.hashCode() ?: 0
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (activityRequestCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddAddressActionData(postbackParams=$postbackParams, source=$source, activityRequestCode=$activityRequestCode)"
    }
}
