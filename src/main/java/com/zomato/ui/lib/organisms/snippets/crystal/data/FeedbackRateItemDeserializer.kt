/*
 * Turns one JSON feedback item into a FeedbackRateItem. It reads "type", "post_key" and
 * "tracking_data", then picks a payload class from the type and parses the nested object with the
 * shared Gson instance. For example, {"type":"emoji","emoji":{...}} yields EmojiData. An unknown
 * or missing type leaves the payload null, but an item is still returned.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.snippets.V2TagRatingData

import java.io.Serializable
import java.lang.reflect.Type

import unnamed.DeserializationContext
import unnamed.FeedbackRateItem
import unnamed.JsonElement
import unnamed.ResourceUtils2
import unnamed.SnippetDeserializer
import unnamed.TrackingDataListType

class FeedbackRateItemDeserializer: SnippetDeserializer {
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: DeserializationContext?): Any {
        val jsonObject = json?.asJsonObject
        val typeElement = jsonObject?.get("type")
        val postKey = jsonObject?.get("post_key")
        val postData = jsonObject?.get("tracking_data")
        val listType = TrackingDataListType().type
        val mType = typeElement?.asString
        val obj = json?.asJsonObject
        // Stays null when no branch matches, or when getGson() yields null.
        var instance: Serializable? = null
        // The payload is stored under the key named by the "type" value
        if (mType != null) {
            when (mType) {
                "tag" -> {
                    instance = ResourceUtils2.getGson()?.fromJson(obj?.get(mType), TagData::class.java)
                }
                "tag_v2" -> {
                    instance = ResourceUtils2.getGson()?.fromJson(obj?.get(mType), V2TagRatingData::class.java)
                }
                "emoji" -> {
                    instance = ResourceUtils2.getGson()?.fromJson(obj?.get(mType), EmojiData::class.java)
                }
                "image" -> {
                    instance = ResourceUtils2.getGson()?.fromJson(obj?.get(mType), FeedbackImageItem::class.java)
                }
            }
        }
        // The tracking list is assigned after construction. It stays null when getGson() yields
        // null.
        return FeedbackRateItem(typeElement?.asString, instance, postKey?.asString).apply {
            trackingDataList = ResourceUtils2.getGson()?.fromJson(postData, listType)
        }
    }
}
