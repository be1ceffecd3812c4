package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.JsonAdapter
import com.zomato.ui.lib.utils.HeaderJsonDeserializer
import java.io.Serializable

/**
 * A section header from the server: its type and the header data parsed for that type.
 */
@JsonAdapter(HeaderJsonDeserializer::class)
data class SnippetHeaderResponseData(
    val type: String? = null,
    val headerData: Serializable? = null
) : Serializable
