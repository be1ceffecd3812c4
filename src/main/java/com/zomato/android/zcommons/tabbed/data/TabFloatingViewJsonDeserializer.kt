/*
 * Implements SnippetDeserializer by looking up the id and type entries of a non-null JSON object,
 * discarding them, and ending each call in Failures.fail().
 */
package com.zomato.android.zcommons.tabbed.data

import java.lang.reflect.Type
import unnamed.DeserializationContext
import unnamed.JsonElement
import unnamed.SnippetDeserializer
import unnamed.Failures

class TabFloatingViewJsonDeserializer : SnippetDeserializer {
    override fun deserialize(json: JsonElement?, type: Type?, context: DeserializationContext?): Any? {
        json?.asJsonObject?.apply {
            get("id")
            get("type")
        }
        // fail() never returns, so no value is produced here
        Failures.fail()
    }
}
