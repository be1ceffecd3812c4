/*
 * Holds a maps page refresh's private post body string, read by Gson from post_body.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefreshMapsPageData(
    @SerializedName("post_body") @Expose private val postBody: String? = null,
): Serializable
