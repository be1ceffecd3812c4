package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.JsonAdapter
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data
import com.zomato.ui.lib.utils.FooterJsonDeserializer
import java.io.Serializable

/**
 * A list footer from the server: its snippet type and the footer data parsed for that type.
 */
@JsonAdapter(FooterJsonDeserializer::class)
data class SnippetFooterResponseData(
    val type: String? = null,
    val footerData: FooterSnippetType2Data? = null
) : Serializable
