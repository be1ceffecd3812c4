/*
 * Forwards any pager item click as a top-tag selection of the snippet's own data, ignoring the
 * clicked item.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33

class SnippetType33ClickListener(val snippet: ZV3ImageTextSnippetType33) : SnippetPagerAdapter.InteractionCallback {
    override fun onClick(data: ImageSnippetTypeData?) {
        snippet.interaction?.onTopTagSelected(snippet.data)
    }
}
