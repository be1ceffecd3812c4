/*
 * Turns a permission JSON object into an AskPermissionAction. It reads permission_type first, and
 * only for push_notification does it parse the object stored under a key of that same name.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import unnamed.JsonElement
import java.lang.reflect.Type
import unnamed.ResultActionRenderer
import unnamed.TrackingRegistry

class AskPermissionDeserializer : JsonDeserializer<Any> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
        val jsonObject = json?.asJsonObject
        val permissionTypeJsonElement = jsonObject?.get("permission_type")
        // Uses the shared Gson from TrackingRegistry and ignores the passed context; if that Gson
        // is null, both fields come out null.
        val gson = TrackingRegistry.getGson()
        val permissionString: String? = gson?.fromJson(permissionTypeJsonElement, String::class.java)
        // Any other permission type gets no type, so its payload stays null even when a matching
        // key exists.
        val tokenObject = if (permissionString == "push_notification") ResultActionRenderer().type else null
        // The payload sits under a key named after the permission type
        val permissionTypeObject: Any? = if (tokenObject != null) {
            val jsonElement = permissionString?.let { jsonObject?.get(it) }
            val gson1 = TrackingRegistry.getGson()
            gson1?.fromJson(jsonElement, tokenObject)
        } else {
            null
        }

        // Always returns an action, even for null input.
        return AskPermissionAction(permissionString, permissionTypeObject)
    }
}
