/*
 * Deserializes a tab snippet item by reading its "type" string and, when that string names a known
 * key, parsing the sibling field under that key into a typed payload. Only "search_tab_info" is
 * mapped, to HomeTabSnippetDelegate; any other type leaves the payload null. The result always
 * pairs the raw type string with the payload, even when the payload is null.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import unnamed.DeserializationContext
import unnamed.HomeTabSnippetDelegate
import unnamed.JsonElement
import unnamed.ResourceUtils2
import unnamed.SnippetDeserializer

class TabSnippetDataJsonDeserializer : SnippetDeserializer {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: DeserializationContext?
    ): Any {

        val obj = json?.asJsonObject

        // Step 1: Read 'type' key name
        val typeElement = obj?.get("type")
        val gson = ResourceUtils2.getGson()
        var typeName = gson?.fromJson(typeElement, String::class.java,)

        // Step 2: Read the raw value of 'type'
        val realType = typeElement?.asString

        // Step 3: Map by key name
        val data: Any? = typeName?.let {
            val type = when (it) {
                "search_tab_info" -> object : TypeToken<HomeTabSnippetDelegate>() {}.getType()
                else -> null
            }
            // For example, with the type "search_tab_info", the object stored under
            // "search_tab_info" is what gets parsed.
            val element = obj?.get(it)
            type?.let { tokenType ->
                val gson = ResourceUtils2.getGson()
                gson?.fromJson<Any>(element, tokenType)
            }
        }
        return TabSnippetItemTabData(realType, data)
    }


}
