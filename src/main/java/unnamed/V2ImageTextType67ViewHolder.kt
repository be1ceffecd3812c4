/*
 * Forwards the holder's onShow and onHide callbacks directly to its V2ImageTextSnippetType67,
 * letting the snippet react to becoming visible or hidden.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data

class V2ImageTextType67ViewHolder(val snippet: V2ImageTextSnippetType67) : SnippetViewHolder3<V2ImageTextSnippetType67Data>(snippet), ViewCallbacks {
    override fun onShow() {
        snippet.onShow()
    }

    override fun onHide() {
        snippet.onHide()
    }
}
