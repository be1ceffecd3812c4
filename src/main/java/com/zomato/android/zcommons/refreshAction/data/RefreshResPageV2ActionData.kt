/*
 * Holds one private restaurant id string, read by Gson from the res_id key.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefreshResPageV2ActionData(
    @SerializedName("res_id")
    @Expose
    private val resId: String? = null,
): Serializable
