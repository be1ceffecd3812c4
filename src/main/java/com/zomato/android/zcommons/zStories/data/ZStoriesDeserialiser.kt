package com.zomato.android.zcommons.zStories.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import unnamed.JsonElement
import java.lang.reflect.Type

class ZStoriesDeserialiser : JsonDeserializer<Any?> {
    /**
     * Gson calls this for every ZStoriesNetworkData, so each story in a collection passes through
     * here. The page's data sits under the key that story_page_type names; an unknown type keeps
     * the type with no page data.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
        val jsonObject = json?.asJsonObject
        val type = jsonObject?.get("story_page_type")?.takeIf { it.isJsonPrimitive }?.asString
        val pageClass: Class<*>? = when (type) {
            "story_type_1" -> ZStoryType1Data::class.java
            "story_type_2" -> ZStoryType2Data::class.java
            "story_type_3" -> ZStoryType3Data::class.java
            "story_type_4" -> ZStoryType4Data::class.java
            "story_type_5" -> ZStoryType5Data::class.java
            "story_type_6" -> ZStoryType6Data::class.java
            else -> null
        }
        val pageJson = type?.let { jsonObject.get(it) }
        return ZStoriesNetworkData(
            type,
            if (pageClass != null && pageJson != null) context?.deserialize<Any>(pageJson, pageClass) else null,
        )
    }
}
