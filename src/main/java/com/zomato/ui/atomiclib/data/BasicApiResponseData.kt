package com.zomato.ui.atomiclib.data

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/** An api call that the server attaches to a snippet: its url and post body. */
data class BasicApiResponseData(
    @kt5("url") @qy1 val url: String? = null,
    @kt5("post_body") @qy1 val postBody: String? = null
) : Serializable
