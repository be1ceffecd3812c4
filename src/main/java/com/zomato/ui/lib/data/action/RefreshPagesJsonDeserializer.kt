/*
 * Builds a RefreshPagesData by reading the "type" string, then parsing the sibling field named by
 * that string into the class the type resolver maps it to.
 */
package com.zomato.ui.lib.data.action

import java.lang.reflect.Type
import unnamed.JsonConfig
import unnamed.JsonDeserializationContext
import unnamed.JsonDeserializer
import unnamed.JsonElement

class RefreshPagesJsonDeserializer : JsonDeserializer<RefreshPagesData> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): RefreshPagesData? {
        val refreshPageTypeElement = json?.asJsonObject?.get("type")

        val refreshPageType = refreshPageTypeElement?.asString

        val actionDataJsonObject = json?.asJsonObject
        // The payload is stored under a key equal to the "type" value
        val refreshPageData = refreshPageTypeElement?.asString?.let {
            // A null resolver or an unknown type leaves the payload null instead of failing.
            val refreshPageDataType = JsonConfig.typeResolver?.resolveType(it)
            val refreshPageDataJson = actionDataJsonObject?.get(it)
            if (refreshPageDataType != null) {
                JsonConfig.getGson()?.fromJson<Any>(refreshPageDataJson, refreshPageDataType)
            } else null
        }

        // For {"type":"a","a":{...}} with "a" resolvable, both fields are set; a null input or one
        // without "type" still returns an object, with null fields.
        return RefreshPagesData(refreshPageType, refreshPageData)
    }
}
