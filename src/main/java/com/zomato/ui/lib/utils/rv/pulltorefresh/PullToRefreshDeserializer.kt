package com.zomato.ui.lib.utils.rv.pulltorefresh

import com.google.gson.JsonDeserializationContext
import com.zomato.ui.lib.utils.GenericSnippetJsonDeserialiser

import java.lang.reflect.Type

import unnamed.JsonElement
import unnamed.JsonObject

class PullToRefreshDeserializer : GenericSnippetJsonDeserialiser() {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any {
        val jsonObject: JsonObject? = json?.asJsonObject
        val typeElem = jsonObject?.get("type")
        // With null json or no "type" member, the model is still built, with a null type.
        return PullToRefreshModel(typeElem?.asString, deserializeData(jsonObject, typeElem?.asString))
    }
}
