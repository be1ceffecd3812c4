package com.library.zomato.uikit.snippetUtils.data

import com.google.gson.annotations.Expose

import java.io.Serializable

import unnamed.SerializedName

/**
 * Payload of an external web view action. The url may be absent, so readers must handle null.
 */
data class OpenExternalWebViewActionData(
    @SerializedName("url")
    @Expose
    val url: String? = null
) : Serializable
