package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

/** An api call that the server attaches to a snippet: its url and post body. */
data class BasicApiResponseData(
    @SerializedName("url") @qy1 val url: String? = null,
    @SerializedName("post_body") @qy1 val postBody: String? = null
) : Serializable
