/*
 * Holds a ZV2ImageTextSnippetType56 view for type-56 data and passes it to the delegating holder
 * as both arguments. onShow and onHide do nothing.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.V2ImageTextSnippetDataType56
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.ZV2ImageTextSnippetType56

class ImageTextV2Type56ViewHolder(val snippetView: ZV2ImageTextSnippetType56) :
    DelegatingViewHolder<V2ImageTextSnippetDataType56>(snippetView, snippetView) {
    override fun onShow() {
    }

    override fun onHide() {
    }
}
