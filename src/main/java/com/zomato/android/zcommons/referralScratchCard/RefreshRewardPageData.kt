/*
 * Holds an optional post body string, read by Gson from the "post_body" key.
 */
package com.zomato.android.zcommons.referralScratchCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RefreshRewardPageData(
        @SerializedName("post_body")
        @Expose
        val postBody: String? = null
) : Serializable
