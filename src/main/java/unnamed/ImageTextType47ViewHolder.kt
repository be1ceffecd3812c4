/*
 * Wraps a type 47 image-text snippet as both the view and the data target. Hiding it detaches the
 * snippet's progress bar, and showing it does nothing.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type47.V3ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type47.ZV3ImageTextSnippetType47

class ImageTextType47ViewHolder(
    @JvmField val snippetType: ZV3ImageTextSnippetType47,
) : DataViewHolder<V3ImageTextSnippetDataType47>(snippetType, snippetType),
    ViewCallbacks,
    ViewLifecycleListener {

    override fun onShow() {
        // Nothing to do when the snippet is shown
    }

    override fun onHide() {
        snippetType.progressBar.removeFromParent()
    }
}
