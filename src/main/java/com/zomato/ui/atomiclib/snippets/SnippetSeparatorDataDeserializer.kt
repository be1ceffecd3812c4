/*
 * Turns a separator JSON object into a SnippetConfigSeparator. It reads "type" as a plain string
 * or as a nested object, parses each styling key with a shared Gson, and for the triangle type
 * also parses an extra payload.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.Gson
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.lang.reflect.Type
import unnamed.DeserializationContext
import unnamed.JsonElement
import unnamed.JsonObject
import unnamed.TrackingRegistry
import unnamed.SnippetDeserializer
import unnamed.TriangleDataHolder

class SnippetSeparatorDataDeserializer : SnippetDeserializer {
    /**
     * Read once per deserializer instance; if it is null, every fromJson call below yields null,
     * but a separator is still returned.
     */
    @JvmField
    val gson: Gson? = TrackingRegistry.logger?.gson

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: DeserializationContext?
    ): Any? {
        val jsonObject = json?.asJsonObject

        jsonObject?.run {
            // If "type" is missing or JSON null, the whole separator is null.
            val typeElement = get("type")?.takeUnless { it.isJsonNull } ?: return null
            // Both {"type":"triangle"} and {"type":{"type":"triangle"}} give "triangle".
            val type: String? = if (typeElement is JsonObject) typeElement.asJsonObject.get("type")?.takeUnless { it.isJsonNull }?.asString else typeElement.asString

            val separatorColor = gson?.fromJson(get("color"), ColorData::class.java)
            val triangle = gson?.fromJson(get("triangle"), TriangleData::class.java)
            val bgColor = gson?.fromJson(get("bg_color"), ColorData::class.java)
            val gradient = gson?.fromJson(get("gradient"), GradientColorData::class.java)
            val seperatorTitle = gson?.fromJson(get("title"), TextData::class.java)
            val id = gson?.fromJson(get("id"), String::class.java)

            // Matching is case-insensitive, but key lookups keep the original case. For example,
            // "Triangle" tries "Triangle", then "data", then "type_Triangle". Any other type
            // leaves data null.
            val data = when (type?.lowercase()) {
                "triangle" -> TriangleDataHolder().type

                else -> null
            }?.let { typeClass ->
                val dataKey = "type_$type"

                // The payload may be keyed by the type name itself, by "data" or by "type_<type>"
                (get(type ?: "") ?: get("data") ?: get(dataKey))?.let { internalData ->
                    gson?.fromJson<Any>(internalData, typeClass)
                }
            }

            val separatorType = SnippetConfigSeparatorType(
                type = type
            )

            return SnippetConfigSeparator(
                snippetConfigSeparatorType = separatorType,
                data = data,
                colorData = separatorColor,
                triangleData = triangle,
                bgColor = bgColor,
                gradient = gradient,
                title = seperatorTitle,
                id = id
            )
        }

        // Reached only when json is null.
        return null
    }
}
