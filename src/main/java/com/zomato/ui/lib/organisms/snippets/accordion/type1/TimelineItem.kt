/*
 * Models one timeline entry as a type name plus a payload whose class depends on that name. The
 * registered deserializer reads the type string and maps it, ignoring case, to a TextData,
 * ButtonData or TagData token. It then parses the payload from the object key spelled exactly like
 * the type value.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.lang.reflect.Type

import unnamed.DeserializationContext
import unnamed.DeserializeWith
import unnamed.JsonElement
import unnamed.SnippetDeserializer
import unnamed.TrackingRegistry

@DeserializeWith(value = TimelineItem.TimelineItemDeserializer::class)
data class TimelineItem(
    @SerializedName("type") @Expose val type: String? = null,
    val item: Any? = null
) : Serializable {
    class TimelineItemDeserializer : SnippetDeserializer {
        /**
         * If json is null or TrackingRegistry returns no Gson, both type and item stay null, and
         * an entry with no type and no payload is returned.
         */
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: DeserializationContext?): Any {
            val jsonObject = json?.asJsonObject
            var timelineItem: Any? = null

            val typeElement = jsonObject?.get("type")
            val type = TrackingRegistry.getGson()?.fromJson<String>(typeElement, String::class.java)
            // The payload is stored under the key named by "type"
            val typeToken = when (type?.lowercase()) {
                "title" -> TextDataTypeToken().type
                "button" -> ButtonDataTypeToken().type
                "tag" -> TagDataTypeToken().type
                else -> null
            }

            if (typeToken != null) {
                // This key keeps the original case. For {"type":"Button","Button":{...}} it reads
                // key Button, while the token was chosen from the lowercase form button.
                val itemElement = jsonObject?.get(type)
                timelineItem = TrackingRegistry.getGson()?.fromJson<Any?>(itemElement, typeToken)
            }

            // An unrecognised type such as "image" keeps its type string but gets a null item.
            return TimelineItem(type = type, item = timelineItem)
        }
    }
}
