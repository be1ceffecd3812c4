/*
 * Defines a Gson-serialisable payload pairing a page string with the API call action data, both
 * optional and null by default.
 */
package com.zomato.android.zcommons.referralScratchCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

import java.io.Serializable

data class RefreshPageData(
        @SerializedName("page")
        @Expose
        val page: String? = null,
        @SerializedName("data")
        @Expose
        val data: ApiCallActionData? = null
) : Serializable
