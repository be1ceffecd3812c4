/*
 * Serializable Gson model holding a single optional url read from the "url" JSON key.
 */
package com.library.zomato.uikit.snippetUtils.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OpenExternalWebViewActionData(
    @SerializedName("url")
    @Expose
    val url: String? = null
) : Serializable
