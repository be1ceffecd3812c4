/*
 * Passes presenter as both constructor arguments of DelegatingViewHolder and forwards show and
 * hide events to it.
 */
package unnamed

import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data

class SnippetHeaderViewHolder(val presenter: SnippetHeaderType3View) : DelegatingViewHolder<SnippetHeaderType3Data>(presenter, presenter) {
    override fun onShow() {
        presenter.onShow()
    }

    override fun onHide() {
        presenter.onHide()
    }

}
