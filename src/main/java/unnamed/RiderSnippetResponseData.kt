/*
 * Snippet response type that Gson parses through RiderSnippetJsonDeserializer instead of its
 * default field mapping.
 */
package unnamed

import com.google.gson.annotations.JsonAdapter
import com.library.zomato.uikit.snippetUtils.RiderSnippetJsonDeserializer
import com.zomato.ui.lib.snippets.SnippetResponseData

@JsonAdapter(RiderSnippetJsonDeserializer::class)
class RiderSnippetResponseData : SnippetResponseData()
