/*
 * Holds one private restaurant id, read by Gson from res_id, in a Serializable wrapper.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RestaurantPageRefreshData(
    @SerializedName("res_id") @Expose private val resId: String? = null
): Serializable
