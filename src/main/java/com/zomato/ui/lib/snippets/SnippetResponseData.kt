package com.zomato.ui.lib.snippets

import com.google.gson.annotations.JsonAdapter
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.utils.SnippetJsonDeserializer
import java.io.Serializable

/**
 * One entry of a server "results" list. SnippetJsonDeserializer fills it: snippetData holds the
 * parsed body of the snippet, picked by type.
 */
@JsonAdapter(SnippetJsonDeserializer::class)
open class SnippetResponseData : Serializable {
    var id: String? = null
    var layoutData: LayoutData? = null
    var type: String? = null
    var snippetData: Any? = null
    var snippetConfig: SnippetConfig? = null
    var loadMoreConfig: LoadMoreConfig? = null
}
