/*
 * Coupon collection action carrying only an optional postback_params string, null when not
 * supplied.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class CollectCouponData(
        @SerializedName("postback_params")
        @Expose
        val postbackParams:String? = null

) : ActionData
