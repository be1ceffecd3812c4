/*
 * Holds one private post body string read by Gson. This class is not Serializable.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefreshEventsPageData(
    @SerializedName("post_body")
    @Expose
    private val postBody: String? = null,
)
