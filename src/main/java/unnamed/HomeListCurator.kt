package unnamed

import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Turns the snippets of a home list response into its list items.
 */
interface HomeListCurator {
    fun curate(results: List<SnippetResponseData?>?): List<UniversalItemData>
}
