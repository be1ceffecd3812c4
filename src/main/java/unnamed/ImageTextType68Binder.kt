/*
 * Wraps a type-68 image-text snippet view, passing it to the base as both arguments, and relays
 * show and hide lifecycle calls straight to that snippet.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data

class ImageTextType68Binder(
    snippet: V2ImageTextSnippetType68
) : SnippetViewHolder3<V2ImageTextSnippetType68Data>(snippet, snippet), LifecycleAware, ViewCallbacks {

    val snippet: V2ImageTextSnippetType68

    init {
        this.snippet = snippet
    }

    override fun onShow() {
        snippet.onShow()
    }

    override fun onHide() {
        snippet.onHide()
    }
}
