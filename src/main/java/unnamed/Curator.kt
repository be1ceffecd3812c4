package unnamed

import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * The curator of the generic home list: each snippet gives its items as SnippetLayoutUtils makes
 * them.
 */
class Curator : HomeListCurator {
    override fun curate(results: List<SnippetResponseData?>?): List<UniversalItemData> =
        SnippetLayoutUtils.toArrayList(results)
}
