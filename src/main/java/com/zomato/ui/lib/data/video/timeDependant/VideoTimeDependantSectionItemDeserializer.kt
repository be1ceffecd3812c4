/*
 * Turns one section item JSON object into the subclass named by its "type" field, by mapping that
 * name to a Type and parsing the whole object again with the Gson from ResourceUtils2.
 * Non-objects, objects without "type" and unrecognised names all yield null.
 */
package com.zomato.ui.lib.data.video.timeDependant

import java.lang.reflect.Type
import unnamed.DeserializationContext
import unnamed.JsonElement
import unnamed.JsonObject
import unnamed.MediaSectionRestaurantItem
import unnamed.ResourceUtils2
import unnamed.SnippetDeserializer
import unnamed.StickyCtaDelegate
import unnamed.TitleDescriptionButtonType

class VideoTimeDependantSectionItemDeserializer : SnippetDeserializer {

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: DeserializationContext?
    ): VideoTimeDependantSectionItem? {
        // The has check must come first: get("type") on a missing key returns null, and asString
        // on it would throw.
        if (json !is JsonObject || !json.has("type")) {
            return null
        }
        val jsonObject = json
        val typeName = jsonObject.get("type").asString

        // The concrete item class is chosen by the "type" field
        val snippetType = when (typeName) {
            "SIMILAR_RES_LIST" -> MediaSectionRestaurantItem().type
            "TITLE_DESCRIPTION_BUTTON" -> TitleDescriptionButtonType().type
            "ORDER_ITEM_ACTION_ACTIVE" -> StickyCtaDelegate().type
            else -> null
        }

        // Example: {"type":"ORDER_ITEM_ACTION_ACTIVE"} selects StickyCtaDelegate's Type, and the
        // cast below fails unless that Type yields a VideoTimeDependantSectionItem.
        snippetType?.let {
            val gson = ResourceUtils2.getGson()
            // The same json, type field included, is parsed against the chosen Type; a null
            // getGson() result gives a null item.
            return gson?.fromJson<Any?>(json, it) as VideoTimeDependantSectionItem?
        }
        return null
    }
}
