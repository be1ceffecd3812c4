/*
 * Turns a tab snippet's JSON into a small or large NitroTabSnippet, chosen by its "theme_type"
 * string. It takes the object named by that theme, or else the generic "data" object. That object
 * is re-serialized to a string and parsed again through the communicator into the chosen class.
 * Any failure is logged and yields null rather than throwing.
 */
package com.zomato.android.zcommons.utils

import unnamed.EventLoggerUtils
import unnamed.JsonDeserializationContext
import unnamed.JsonDeserializer
import unnamed.JsonElement
import unnamed.JsonObject
import unnamed.Placeholder
import java.lang.reflect.Type

class TabThemeDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        return try {
            val snippetJsonObject = json?.asJsonObject
            val themeType = snippetJsonObject?.get("theme_type")?.asString
            // The theme's own object is used when present, otherwise the generic "data" object
            val data = (snippetJsonObject?.get(themeType) as JsonObject?)
                ?: snippetJsonObject?.get("data") as JsonObject?
            val dataJsonObject = data.toString()
            Placeholder.requireCommunicator().deserializeString<NitroTabSnippet?>(
                dataJsonObject,
                when (themeType) {
                    // Only SnippetConstants.SMALL maps to the small class; any other theme,
                    // including null, maps to the large one.
                    SnippetConstants.SMALL -> NitroTabSmallSnippet::class.java
                    else -> NitroTabLargeSnippet::class.java
                }
            )
        } catch (e: Exception) {
            // Covers a non-object element too: the casts to JsonObject throw, and the caller gets
            // null.
            EventLoggerUtils.logger?.onError(e)
            null
        }
    }
}
