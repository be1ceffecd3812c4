/*
 * Turns alert JSON into CustomAlertV2ActionData: it reads the type string, resolves it to a class,
 * then parses the member named by that type into alertData.
 */
package com.zomato.ui.lib.data.action

import unnamed.DeserializationContext
import unnamed.JsonConfig
import unnamed.JsonElement
import unnamed.ResourceUtils2
import unnamed.SnippetDeserializer
import java.lang.reflect.Type

class CustomAlertV2Deserializer : SnippetDeserializer {

    val typeKey = "type"

    override fun deserialize(json: JsonElement?, type: Type, context: DeserializationContext): Any? {
        json?.asJsonObject?.let { jsonObject ->
            val alertType = jsonObject.get(typeKey)?.asString
            alertType?.let {
                val action: Type? = JsonConfig.typeResolver?.resolveType(alertType)
                val data = jsonObject.get(alertType)
                // An unresolved type still yields an object with alertType set and alertData null;
                // a null json or a missing type returns null.
                val finalData = if (action != null) {
                    ResourceUtils2.getGson()?.fromJson<Any>(data, action)
                } else {
                    null
                }
                return CustomAlertV2ActionData(alertType = alertType, alertData = finalData)
            }?: return null
        }?: return null
    }

}
