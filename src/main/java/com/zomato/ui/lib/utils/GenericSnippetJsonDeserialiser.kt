/*
 * Resolves a snippet type string to the Gson type of its body and parses that body out of a JSON
 * object. getSnippetDataType is the lookup table, open so subclasses can override or extend it.
 * getGenericSnippetData consults that table first, then picks the body from the object and hands
 * both to the Gson that TrackingRegistry supplies. deserializeSnippet and deserializeData both
 * forward to that same path with the same arguments, so their results are identical.
 */
package com.zomato.ui.lib.utils

import com.google.gson.JsonDeserializer
import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type71.V3ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.MultilineTextSnippetDataType12
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import java.lang.reflect.Type
import java.util.Locale
import unnamed.JsonObject
import unnamed.TrackingRegistry

/**
 * Base of the snippet deserialisers: maps a snippet type string to the class of its body and
 * parses that body. The body sits under the key named after the type, or else under "data".
 */
abstract class GenericSnippetJsonDeserialiser : JsonDeserializer<Any> {

    /**
     * The type of the body of each snippet type this library renders, keyed by lowercase type.
     */
    open fun getSnippetDataType(snippetType: String?): Type? {
        // The type is lowercased with Locale.ROOT, so matching ignores case and the device locale:
        // "TEXT_SNIPPET_TYPE_3" still maps to TextSnippetType3Data. A null or unlisted type falls
        // to else and gives null. The anonymous TypeToken subclasses keep
        // SnippetItemListResponse's type argument readable at runtime, which a plain class literal
        // would lose. Two entries, multiline_text_snippet_type_12 and text_snippet_type_3, map
        // straight to a class.
        return when (snippetType?.lowercase(Locale.ROOT)) {
            "accordion_snippet_type_3" -> AccordionType3Token().type
            "calculations_snippet_type_1" -> CalculationsType1ListToken().type
            "crystal_snippet_type_9" -> CrystalType9ListToken().type
            "crystal_video_snippet_type_1" -> CrystalVideoType1ListToken().type
            "image_text_snippet_type_8" -> ImageTextType8ListToken().type
            "image_text_snippet_type_14" -> ImageTextType14ListToken().type
            "image_text_snippet_type_17" -> ImageTextType17ListToken().type
            "image_text_snippet_type_29" -> ImageTextType29ListToken().type
            "image_text_snippet_type_38" -> ImageTextType38ListToken().type
            "image_text_snippet_type_40" -> ImageTextType40ListToken().type
            "image_snippet_type_1" -> ImageType1ListToken().type
            "info_rail_type_10" -> InfoRailType10ItemListToken().type
            "multiline_text_snippet_type_1" -> MultilineTextType1ListToken().type
            "multiline_text_snippet_type_12" -> MultilineTextSnippetDataType12::class.java
            "plan_widget_snippet_type_4" -> PlanWidgetType4Token().type
            "tab_snippet_type_3" -> TabSnippetType3Token().type
            "text_snippet_type_3" -> TextSnippetType3Data::class.java
            "ticket_snippet_type_3" -> TicketType3Token().type
            "tips_snippet_type_1" -> TipsType1Token().type
            "tips_snippet_type_2" -> TipsType2Token().type
            "v2_image_text_snippet_type_6" -> V2ImageTextType6ListToken().type
            "v2_image_text_snippet_type_15" -> object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType15>>() {}.type
            "v2_image_text_snippet_type_40" -> object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetDataType40>>() {}.type
            "v2_image_text_snippet_type_58" -> V2ImageTextType58ListToken().type
            "v2_image_text_snippet_type_62" -> V2ImageTextType62ListToken().type
            "v2_image_text_snippet_type_63" -> object : TypeToken<SnippetItemListResponse<V2ImageTextSnippetType63Data>>() {}.type
            "v2_image_text_snippet_type_66" -> V2ImageTextType66ListToken().type
            "v2_image_text_snippet_type_67" -> V2ImageTextType67ListToken().type
            "v2_image_text_snippet_type_69" -> V2ImageTextType69ListToken().type
            "v3_image_text_snippet_type_26" -> V3ImageTextType26ListToken().type
            "v3_image_text_snippet_type_43" -> V3ImageTextType43ListToken().type
            "v3_image_text_snippet_type_71" -> object : TypeToken<SnippetItemListResponse<V3ImageTextSnippetDataType71>>() {}.type
            "video_snippet_type_7" -> VideoType7Token().type
            else -> null
        }
    }

    /**
     * Parses the body of a snippet of the given type; null for an unknown type or a missing body.
     */
    fun getGenericSnippetData(jsonObject: JsonObject?, snippetType: String?): Any? {
        // The type is checked before the object is read, so an unknown type returns null without
        // touching the JSON.
        val dataType = getSnippetDataType(snippetType) ?: return null
        // The key named by the type is tried before "data": for "text_snippet_type_3" with both
        // keys present, the body under "text_snippet_type_3" is parsed. That key uses snippetType
        // exactly as passed, not lowercased. A null object, or null from both lookups, gives null.
        val body = snippetType?.let { jsonObject?.get(it) } ?: jsonObject?.get("data") ?: return null
        // Null when TrackingRegistry gives no Gson; otherwise the value has whatever class or
        // parameterised type dataType names, returned as Any for the caller to cast.
        return TrackingRegistry.getGson()?.fromJson<Any>(body, dataType)
    }

    fun deserializeSnippet(jsonObject: JsonObject?, snippetType: String?): Any? =
        getGenericSnippetData(jsonObject, snippetType)

    fun deserializeData(jsonObject: JsonObject?, snippetType: String?): Any? =
        getGenericSnippetData(jsonObject, snippetType)
}
