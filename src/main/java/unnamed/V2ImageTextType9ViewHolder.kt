/*
 * View holder that forwards its show and hide callbacks to its ZV2ImageTextSnippetType9 view,
 * which is passed to the base holder as both arguments.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.ZV2ImageTextSnippetType9

class V2ImageTextType9ViewHolder(val view: ZV2ImageTextSnippetType9) : DelegatingViewHolder<V2ImageTextSnippetDataType9>(view, view) {

    override fun onShow() {
        view.onShow()
    }

    override fun onHide() {
        view.onHide()
    }

}
