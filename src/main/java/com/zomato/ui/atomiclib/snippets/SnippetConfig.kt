package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "snippet_config" object of a snippet response: its id and the separators drawn above and
 * below it.
 */
data class SnippetConfig(
    @SerializedName("snippet_id")
    @Expose
    val snippetId: String? = null,

    @SerializedName("top_separator")
    @Expose
    val topSeparator: SnippetConfigSeparator? = null,

    @SerializedName("bottom_separator")
    @Expose
    val bottomSeparator: SnippetConfigSeparator? = null
) : Serializable
