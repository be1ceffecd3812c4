/*
 * Builds a PullToRefreshModel from a JSON object by reading its "type" string and pairing it with
 * the data that the base snippet deserialiser returns for that object and type. The
 * pull-to-refresh snippet type is matched case-insensitively before falling back to the base
 * class's types.
 */
package com.zomato.ui.lib.utils.rv.pulltorefresh

import com.google.gson.JsonDeserializationContext
import com.zomato.ui.lib.data.pulltorefresh.PullToRefreshSnippetType1Data
import com.zomato.ui.lib.utils.GenericSnippetJsonDeserialiser

import java.lang.reflect.Type
import java.util.Locale

import unnamed.JsonElement
import unnamed.JsonObject

class PullToRefreshDeserializer : GenericSnippetJsonDeserialiser() {
    /** The pull-to-refresh item's own type, beside the snippet types of the base class. */
    override fun getSnippetDataType(snippetType: String?): Type? =
        when (snippetType?.lowercase(Locale.ROOT)) {
            "pull_to_refresh_snippet_type_1" -> PullToRefreshSnippetType1Data::class.java
            else -> super.getSnippetDataType(snippetType)
        }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any {
        val jsonObject: JsonObject? = json?.asJsonObject
        // Null input or a missing "type" key leaves the type null, and that null becomes both the
        // model's type and the deserializeData key.
        val typeElem = jsonObject?.get("type")
        return PullToRefreshModel(typeElem?.asString, deserializeData(jsonObject, typeElem?.asString))
    }
}
