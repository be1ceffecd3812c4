/*
 * Gson deserializer that builds SnippetFooterResponseData by reading layout_config.snippet_type
 * and then parsing the object stored under the key named by that type. Only footer_snippet_type_2
 * maps to a data class, FooterSnippetType2Data. An unknown or missing type, or null JSON, yields a
 * result that carries the type string (possibly null) and null data.
 */
package com.zomato.ui.lib.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import unnamed.JsonElement
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetFooterResponseData

import java.lang.reflect.Type

import unnamed.ResourceUtils2

class FooterJsonDeserializer : JsonDeserializer<Any> {
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any {
        val layoutConfig = json?.asJsonObject?.get("layout_config")?.asJsonObject
        val snippetType = layoutConfig?.get("snippet_type")
        val footerSnippetType: String? = ResourceUtils2.gson?.fromJson(snippetType, String::class.java)
        val footerData = json?.asJsonObject
        var footerDataClassType: Class<FooterSnippetType2Data>? = null
        var footerDataJson: FooterSnippetType2Data? = null
        if (footerSnippetType != null) {
            when (footerSnippetType) {
                "footer_snippet_type_2" -> {
                    footerDataClassType = FooterSnippetType2Data::class.java
                }
            }

            if (footerDataClassType != null) {
                // The payload key equals the type string, as in
                // {"layout_config":{"snippet_type":"footer_snippet_type_2"},"footer_snippet_type_2":{...}}.
                val data = footerData?.get(footerSnippetType)
                footerDataJson = ResourceUtils2.gson?.fromJson(data, footerDataClassType)
            }
        }
        return SnippetFooterResponseData(footerSnippetType, footerDataJson)
    }
}
