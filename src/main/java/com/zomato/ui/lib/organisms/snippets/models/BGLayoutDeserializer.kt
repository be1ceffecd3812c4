/*
 * Turns a background-layout JSON object into a BGLayoutModel. It reads "type" and "width_factor",
 * maps the lowercased type to one of six data classes, and parses the payload with the shared Gson
 * from ResourceUtils. A missing or unknown type does not fail; it yields a model whose
 * bgLayoutData is null.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import unnamed.ResourceUtils
import java.lang.reflect.Type
import java.util.Locale

class BGLayoutDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any {
        val wrapper = json?.asJsonObject
        val typeStr = wrapper?.get("type")
        // An absent width_factor becomes 0f, so a model built here never carries a null
        // widthFactor.
        val widthFactor = wrapper?.get("width_factor")?.asFloat ?: 0f
        val type = typeStr?.asString
        var bgLayoutData: Any? = null
        if (wrapper != null && type != null) {
            // Matching ignores case, so "BG_LAYOUT_TYPE_2" selects BGLayoutType2Data, but the
            // payload lookup below uses the type string exactly as sent.
            val cls: Class<*>? =
                when (type.lowercase(Locale.getDefault())) {
                    "bg_layout_type_1" -> BGLayoutType1Data::class.java
                    "bg_layout_type_2" -> BGLayoutType2Data::class.java
                    "bg_layout_type_3" -> BGLayoutType3Data::class.java
                    "bg_layout_type_4" -> BGLayoutType4Data::class.java
                    "bg_layout_type_5" -> BGLayoutType5Data::class.java
                    "bg_layout_type_6" -> BGLayoutType6Data::class.java
                    else -> null
                }

            if (cls != null) {
                // The payload is read from the key named by the type, or from "data" when that key is absent
                val element = wrapper.get(type)
                val gson = ResourceUtils.getGson()
                if (element != null) {
                    bgLayoutData = gson.fromJson(element, cls)
                } else {
                    // If neither the type key nor "data" exists, get returns null and Gson yields
                    // null for a null element.
                    bgLayoutData = gson.fromJson(wrapper.get("data"), cls)
                }
            }
        }

        // A model is always returned, even when no payload was parsed.
        return BGLayoutModel(widthFactor = widthFactor, bgLayoutData = bgLayoutData)
    }
}
