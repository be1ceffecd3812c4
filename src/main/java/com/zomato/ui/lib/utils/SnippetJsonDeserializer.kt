/*
 * Builds a SnippetResponseData from one snippet JSON object. It parses layout_config, type,
 * snippet_config, load_more_config and id separately, using the Gson from TrackingRegistry. It
 * then picks the snippet type and passes the raw object with that type to the inherited
 * deserializeSnippet, which builds the snippet body. If getGson returns null, these parsed fields
 * stay null, but deserializeSnippet is still called.
 */
package com.zomato.ui.lib.utils

import com.google.gson.JsonDeserializationContext
import unnamed.JsonElement
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.lang.reflect.Type
import unnamed.TrackingRegistry

open class SnippetJsonDeserializer : GenericSnippetJsonDeserialiser() {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SnippetResponseData {
        val jsonObject = json?.asJsonObject

        // Each key is parsed on its own, so one key can be absent without affecting the others.
        val layoutConfig = TrackingRegistry.getGson()?.fromJson(jsonObject?.get("layout_config"), LayoutData::class.java)
        val snippetType = TrackingRegistry.getGson()?.fromJson(jsonObject?.get("type"), String::class.java)
        val snippetConfig = TrackingRegistry.getGson()?.fromJson(jsonObject?.get("snippet_config"), SnippetConfig::class.java)
        val loadMoreConfig = TrackingRegistry.getGson()?.fromJson(jsonObject?.get("load_more_config"), LoadMoreConfig::class.java)
        val id = TrackingRegistry.getGson()?.fromJson(jsonObject?.get("id"), String::class.java)

        return SnippetResponseData().apply {
            this.id = id
            layoutData = layoutConfig
            // The layout's snippet type takes precedence over the top-level type
            type = layoutData?.snippetType ?: snippetType
            snippetData = deserializeSnippet(json?.asJsonObject, type)
            this.snippetConfig = snippetConfig
            this.loadMoreConfig = loadMoreConfig
        }
    }
}
