/*
 * View holder for V2ImageTextSnippetDataType72 that uses the snippet view in both constructor
 * slots and forwards the onShow and onHide callbacks straight to it.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ZV2ImageTextSnippetType72

class V2ImageTextSnippetViewHolderDelegate(val snippetView: ZV2ImageTextSnippetType72) :
    DelegatingViewHolder<V2ImageTextSnippetDataType72>(snippetView, snippetView) {

    override fun onShow() {
        snippetView.onShow()
    }

    override fun onHide() {
        snippetView.onHide()
    }
}
