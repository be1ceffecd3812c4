/*
 * Turns a border-type JSON object into Border.BorderType by reading its "border_type" string and
 * choosing a payload class from it. It then parses the object's field with that same name into
 * that class, using the shared ResourceUtils.gson() instance.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.reflect.TypeToken
import unnamed.JsonElement
import unnamed.JsonObject
import java.lang.reflect.Type
import unnamed.ResourceUtils

class BorderDataDeserializer : JsonDeserializer<Border.BorderType> {
    /**
     * For {"border_type":"dashed","dashed":{...}}, the inner object is parsed as DashedBorderData.
     * A null or unknown type returns null.
     */
    fun deserializeJson(jsonObject: JsonObject?, s: String?): Any? {
        if (s != null) {
            val t = getBorderData(s)
            val element = jsonObject?.get(s)
            if (t != null) {
                return ResourceUtils.gson()?.fromJson(element, t)
            } else
                return null
        } else
            return null
    }

    fun getBorderData(s: String?): Type? {
        // Only "dashed" has a payload class. Any other value gives null, so borderData stays null.
        return when (s) {
            "dashed" -> object : TypeToken<DashedBorderData>() {}.type
            else -> null
        }
    }

    /**
     * The typeOfT and context parameters are not used. The border type string is kept even when no
     * payload is found.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Border.BorderType {
        val jsonObject = json?.asJsonObject
        val element = jsonObject?.get("border_type")
        val borderType = element?.asString
        return Border.BorderType(borderType, deserializeJson(jsonObject, borderType))
    }

}
