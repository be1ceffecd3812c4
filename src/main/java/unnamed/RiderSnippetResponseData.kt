package unnamed

import com.library.zomato.uikit.snippetUtils.RiderSnippetJsonDeserializer
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Marks this type for RiderSnippetJsonDeserializer; it adds nothing to SnippetResponseData.
 */
@SnippetDeserializer(RiderSnippetJsonDeserializer::class)
class RiderSnippetResponseData : SnippetResponseData()
