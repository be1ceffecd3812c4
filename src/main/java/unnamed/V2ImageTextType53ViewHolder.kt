/*
 * View holder that forwards show and hide events to its type-53 snippet. It passes that snippet to
 * the base class as both constructor arguments.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.ZV2ImageTextSnippetType53

class V2ImageTextType53ViewHolder(val snippet: ZV2ImageTextSnippetType53) :
    DelegatingViewHolder<V2ImageTextSnippetDataType53>(snippet, snippet) {

    override fun onShow() {
        snippet.onShow()
    }

    override fun onHide() {
        snippet.onHide()
    }
}
