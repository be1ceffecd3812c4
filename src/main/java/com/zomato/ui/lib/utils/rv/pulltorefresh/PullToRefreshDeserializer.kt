package com.zomato.ui.lib.utils.rv.pulltorefresh

import com.zomato.ui.lib.utils.GenericSnippetJsonDeserialiser

import java.lang.reflect.Type

import unnamed.af3
import unnamed.cf3
import unnamed.ff3

class PullToRefreshDeserializer : GenericSnippetJsonDeserialiser() {
    override fun deserialize(
        json: cf3?,
        typeOfT: Type?,
        context: af3?
    ): Any {
        val jsonObject: ff3? = json?.k()
        val typeElem = jsonObject?.n("type")
        // With null json or no "type" member, the model is still built, with a null type.
        return PullToRefreshModel(typeElem?.m(), deserializeData(jsonObject, typeElem?.m()))
    }
}
