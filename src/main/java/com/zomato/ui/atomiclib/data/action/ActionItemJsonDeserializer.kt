package com.zomato.ui.atomiclib.data.action

import java.lang.reflect.Type
import unnamed.JsonConfig
import unnamed.JsonDeserializationContext
import unnamed.JsonDeserializer
import unnamed.JsonElement

/**
 * Reads an [ActionItemData]: "type", and the action's data from the key named like the type,
 * parsed as the type that JsonConfig.typeResolver gives for it (null when none is known).
 */
open class ActionItemJsonDeserializer : JsonDeserializer<ActionItemData> {

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): ActionItemData {
        val item = ActionItemData()
        val jsonObject = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return item
        val actionType = jsonObject.get("type")?.takeIf { it.isJsonPrimitive }?.asString
        item.actionType = actionType
        item.actionIdentifier = jsonObject.get("identifier")?.takeIf { it.isJsonPrimitive }?.asInt
        item.postBackParams = jsonObject.get("postback_params")?.takeIf { it.isJsonPrimitive }?.asString
        if (actionType != null) {
            val dataType = JsonConfig.typeResolver?.resolveType(actionType)
            val dataJson = jsonObject.get(actionType)
            if (dataType != null && dataJson != null && context != null) {
                item.actionData = context.deserialize<Any>(dataJson, dataType)
            }
        }
        return item
    }
}
