package com.zomato.ui.atomiclib.snippets

import com.google.gson.Gson
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.StarRatingData
import java.lang.reflect.Type
import unnamed.DeserializationContext
import unnamed.JsonElement
import unnamed.RatingSnippetItemData
import unnamed.SnippetDeserializer
import unnamed.TrackingRegistry

/**
 * Parses a rating snippet item: its "type" picks the class of the rating, whose body sits under
 * the key named after the type, or else under "data". The types are those RatingSnippetItem
 * draws; an unknown type keeps its type with no rating data.
 */
class RatingItemJsonDeserializer : SnippetDeserializer {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: DeserializationContext?
    ): Any? {
        val jsonObject = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val gson: Gson = TrackingRegistry.getGson() ?: return null
        val type = jsonObject.get("type")?.takeIf { it.isJsonPrimitive }?.asString

        val dataClass: Class<*>? = when (type) {
            "text" -> TextRatingItemData::class.java
            "block" -> BlockRatingItemData::class.java
            "stars" -> RatingData::class.java
            "tag" -> TagData::class.java
            "solo_star", "solo_star_v2" -> StarRatingData::class.java
            "tag_v2" -> V2TagRatingData::class.java
            else -> null
        }
        val data = dataClass?.let { clazz ->
            (jsonObject.get(type) ?: jsonObject.get("data"))?.let { gson.fromJson(it, clazz) }
        }
        return RatingSnippetItemData(ratingType = type, ratingData = data)
    }
}
