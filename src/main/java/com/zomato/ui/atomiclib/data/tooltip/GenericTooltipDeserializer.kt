/*
 * Turns a tooltip JSON object into ZTooltipGenericData. It reads the "type" string, maps it to one
 * of four concrete tooltip classes, then parses the matching sub-object with the shared Gson
 * instance. The type string is passed on as read. The parsed data is null when the type is missing
 * or unknown.
 */
package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.reflect.TypeToken
import unnamed.JsonElement
import unnamed.JsonObject
import unnamed.ResourceUtils2
import java.lang.reflect.Type

class GenericTooltipDeserializer:JsonDeserializer<ZTooltipGenericData> {
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): ZTooltipGenericData {
        val jsonObject: JsonObject? = json?.asJsonObject
        val typeElem:JsonElement? = jsonObject?.get("type")
        // For {"type":"tooltip_type_2","tooltip_type_2":{...}} this yields type "tooltip_type_2"
        // and a TooltipDataType2 parsed from the inner object.
        return ZTooltipGenericData(typeElem?.asString, deserializeJson(jsonObject, typeElem?.asString))
    }

    // The payload sits under the key named by the type, or under "data" if that key is missing
    private fun deserializeJson(ff: JsonObject?, s: String?): BaseTooltipData? {
        if (s != null) {
            val tooltipData: Type? = getTooltipData(s)
            val tooltipJson: JsonElement? = ff?.get(s) ?:ff?.get("data")
            // An unknown type returns here, so no parsing is attempted.
            if(tooltipData==null)
                return null
            // Gives null when no Gson instance is available.
            return ResourceUtils2.getGson()?.fromJson(tooltipJson,tooltipData)
        }
        return null
    }

    /**
     * A non-matching string, including null, gives null, which the caller treats as an unknown
     * type.
     */
    private fun getTooltipData(s: String?): Type? {
        return when (s) {
            "tooltip_type_1" -> object  : TypeToken<TooltipDataType1?>(){}.type
            "tooltip_type_2" -> object  : TypeToken<TooltipDataType2?>(){}.type
            "tooltip_type_3" -> object  : TypeToken<TooltipDataType3?>(){}.type
            "tooltip_type_4" -> object  : TypeToken<TooltipDataType4?>(){}.type
            else -> null
        }
    }
}
