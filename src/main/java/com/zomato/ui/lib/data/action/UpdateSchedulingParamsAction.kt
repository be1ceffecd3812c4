/*
 * Reads a scheduling-params action whose payload shape depends on its type string. The JsonAdapter
 * annotation routes Gson to the nested deserializer. That deserializer lowercases the type and
 * picks a payload Type for add_filter_key or remove_filter_key. It then parses the payload with
 * the registry's Gson into data. Any other type keeps the raw type string but leaves data null.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import unnamed.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.lang.reflect.Type
import unnamed.TrackingRegistry

@JsonAdapter(UpdateSchedulingParamsAction.UpdateSchedulingParamsActionDeserializer::class)
data class UpdateSchedulingParamsAction(
    @SerializedName("type")
    @Expose
    private val type: String? = null,
    val data: Any? = null
) : ActionData {
    class UpdateSchedulingParamsActionDeserializer :
        JsonDeserializer<UpdateSchedulingParamsAction> {
        override fun deserialize(
            json: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?
        )
                : UpdateSchedulingParamsAction {
            // A null element makes every later step null, giving an action with null type and
            // data; a non-object element makes asJsonObject throw.
            val rootObject = json?.asJsonObject
            val dataType = rootObject?.get("type")?.asString
            // Lowercasing makes the match case-insensitive, so "ADD_FILTER_KEY" still selects the
            // add branch.
            val actionType = dataType?.lowercase()

            // Each known type maps to the Type used to parse its payload; any other value gives
            // null, which skips parsing below.
            val selectedSubTypeData = when (actionType) {
                "add_filter_key" -> AddFilterKeyType().type
                "remove_filter_key" -> RemoveFilterKeyType().type
                else -> null
            }

            // The payload sits under a key named after the original (not lowercased) type value
            val data = selectedSubTypeData?.let { rootObject?.get(dataType) }?.let {
                // If the registry returns no Gson instance, data stays null instead of failing.
                TrackingRegistry.getGson()?.fromJson<Any>(it, selectedSubTypeData)
            }
            // The type is stored as received, not lowercased.
            return UpdateSchedulingParamsAction(dataType, data)
        }
    }
}
