package unnamed

import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Turns the snippets of a response into the items of a list.
 */
interface SnippetTransformer {
    fun transform(snippets: List<SnippetResponseData?>?): List<UniversalItemData>
}
