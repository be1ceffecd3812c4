/*
 * Builds a horizontal hybrid item from JSON that names a snippet type and nests the snippet body
 * under a key equal to that type. The nested deserializer reads type, maps it case-insensitively
 * to one of ten TypeTokens, and parses the body with the shared Gson into the matching class. An
 * unknown or missing type still yields an object, with snippet null.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Locale
import unnamed.DeserializationContext
import unnamed.DeserializerBinding
import unnamed.JsonElement
import unnamed.ResourceUtils2
import unnamed.SnippetData
import unnamed.SnippetDeserializer

@DeserializerBinding(HorizontalHybridData.HorizontalHybridDataJsonDeserializer::class)
open class HorizontalHybridData(
    @SerializedName("type")
    @Expose
    private var type: String? = null,

    val snippet: SnippetData?): Serializable {
    class HorizontalHybridDataJsonDeserializer : SnippetDeserializer {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: DeserializationContext?): Any? {
            // A null json makes every later lookup null, so the result is
            // HorizontalHybridData(null, null).
            val jsonObject = json?.asJsonObject
            val typeElement = jsonObject?.get("type")
            val type: String? = ResourceUtils2.getGson()?.fromJson(typeElement, String::class.java)
            // Lowercasing uses the default locale, so V3_IMAGE_TEXT_SNIPPET_TYPE_12 selects the
            // same token as its lowercase form; a new snippet kind needs its own branch and
            // TypeToken here.
            val snippetDataTypeToken: Type? = when (type?.lowercase(Locale.getDefault())) {
                "v3_image_text_snippet_type_12" -> V3ImageTextSnippetDataType12TypeToken().type
                "v3_image_text_snippet_type_32" -> V3ImageTextSnippetDataType32TypeToken().type
                "v3_image_text_snippet_type_33" -> V3ImageTextSnippetDataType33TypeToken().type
                "v3_image_text_snippet_type_45" -> V3ImageTextSnippetDataType45TypeToken().type
                "v3_image_text_snippet_type_51" -> V3ImageTextSnippetDataType51TypeToken().type
                "v3_image_text_snippet_type_54" -> V3ImageTextSnippetDataType54TypeToken().type
                "v3_image_text_snippet_type_57" -> V3ImageTextSnippetDataType57TypeToken().type
                "v2_image_text_snippet_type_69" -> V2ImageTextSnippetDataType69TypeToken().type
                "v2_image_text_snippet_type_70" -> V2ImageTextSnippetType70DataTypeToken().type
                "v2_image_text_snippet_type_78" -> V2ImageTextSnippetDataType78TypeToken().type

                else -> null
            }
            var hybridData: SnippetData? = null
            if (snippetDataTypeToken != null) {
                // The body key is the type string as received, not lowercased: for
                // v2_image_text_snippet_type_69 it reads the object under that exact key.
                val element = jsonObject?.get(type)
                hybridData = ResourceUtils2.getGson()?.fromJson(element, snippetDataTypeToken)
            }

            // The raw type is stored even when no token matched and snippet is null.
            return HorizontalHybridData(type, hybridData)
        }
    }
}
