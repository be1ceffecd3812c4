/*
 * Builds a VideoSnippetResponseDataWrapper in two steps: "layout_config" is parsed into
 * LayoutData, and that layout's snippetType then picks the Type used to parse the payload. Only
 * "image_text_snippet_type_10" maps to a payload Type, so any other or missing snippet type gives
 * a wrapper with null snippet data.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import java.lang.reflect.Type
import unnamed.DeserializationContext
import unnamed.ImageTextType10ListType
import unnamed.JsonElement
import unnamed.ResourceUtils2
import unnamed.SnippetDeserializer

class SnippetJsonDeserializerVideo : SnippetDeserializer {

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: DeserializationContext?
    ): VideoSnippetResponseDataWrapper {
        val jsonObject = json?.asJsonObject
        val layoutConfig = jsonObject?.get("layout_config")

        val gson = ResourceUtils2.getGson()
        val layoutData = gson?.fromJson(layoutConfig, LayoutData::class.java)
        val snippetData: Any?

        val dataObject = json?.asJsonObject
        // A null layout or null snippetType skips the when and leaves snippetTypeObject null.
        val key = layoutData?.snippetType
        // Only snippet types listed here have a known payload type
        val snippetTypeObject = key?.let {
            when (it) {
                "image_text_snippet_type_10" -> {
                    // Supporting another snippet type means adding a branch here that returns its
                    // payload Type.
                    ImageTextType10ListType().type
                }

                else -> null
            }
        }

        // Example: snippet type "image_text_snippet_type_10" with no "data" key reads the value
        // under "image_text_snippet_type_10"; a "data" key wins when present.
        if (snippetTypeObject != null) {
            // Payload is read from "data", falling back to a key named after the snippet type
            val snippetType = dataObject?.get("data") ?: dataObject?.get(key)

            // If getGson() returns null here, the payload stays null even though a type matched.
            val gsonX = ResourceUtils2.getGson()
            snippetData = gsonX?.fromJson<Any?>(snippetType, snippetTypeObject)

        } else {
            snippetData = null
        }

        // layoutData is returned even when no payload was parsed, so callers still get the layout.
        return VideoSnippetResponseDataWrapper(layoutData, snippetData)
    }
}
