package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.zomato.ui.atomiclib.data.action.ActionData
import unnamed.SerializedName

/**
 * postbackParams is an opaque string and defaults to null when omitted.
 */
data class CollectCouponData(
        @SerializedName("postback_params")
        @Expose
        val postbackParams:String? = null

) : ActionData
