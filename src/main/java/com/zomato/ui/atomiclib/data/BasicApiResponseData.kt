package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An api call that the server attaches to a snippet: its url and post body. */
data class BasicApiResponseData(
    @SerializedName("url") @Expose val url: String? = null,
    @SerializedName("post_body") @Expose val postBody: String? = null
) : Serializable
