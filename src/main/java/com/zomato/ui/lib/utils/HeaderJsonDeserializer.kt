/*
 * Turns a header JSON object into SnippetHeaderResponseData in two passes: it first reads the
 * "type" string, then maps that string to one of four data classes and parses the element stored
 * under that same string into it. The two type strings "snippet_header_type_4" and
 * "section_header_type_4" share SnippetHeaderType4DataV2.
 */
package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType3
import com.zomato.ui.lib.organisms.snippets.models.SnippetHeaderResponseData
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import java.io.Serializable
import java.lang.reflect.Type
import unnamed.JsonDeserializationContext
import unnamed.JsonDeserializer
import unnamed.JsonElement
import unnamed.TrackingRegistry

class HeaderJsonDeserializer : JsonDeserializer<SnippetHeaderResponseData> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SnippetHeaderResponseData {
        val jsonObject = json?.asJsonObject
        val typeElement = jsonObject?.get("type")
        // A null parser from TrackingRegistry.getGson() leaves headerDataClass null, which falls
        // to the else branch below.
        val headerDataClass = TrackingRegistry.getGson()
            ?.fromJson(typeElement, String::class.java)
        val jsonObj = json?.asJsonObject
        // An unknown or null type yields null data, while "snippet_header_type_3" reads
        // jsonObj["snippet_header_type_3"] as SnippetHeaderType3Data.
        val headerData = when (headerDataClass) {
            "snippet_header_type_2" -> SnippetHeaderType2Data::class.java
            "section_header_type_3" -> SectionHeaderType3::class.java
            "snippet_header_type_3" -> SnippetHeaderType3Data::class.java
            "snippet_header_type_4" -> SnippetHeaderType4DataV2::class.java
            "section_header_type_4" -> SnippetHeaderType4DataV2::class.java
            else -> null
        }?.let {
            // The header payload is stored under a key named after its type
            TrackingRegistry.getGson()?.fromJson(
                headerDataClass?.let { header -> jsonObj?.get(header) },
                it
            ) as Serializable?
        }
        // The raw type string is returned even when no class matched, so callers get the
        // unrecognised type paired with null data.
        return SnippetHeaderResponseData(
            headerDataClass,
            headerData
        )
    }
}
