/*
 * View holder that sends show and hide events to a separate ViewCallbacks, while data binding
 * stays with DelegatingViewHolder.
 */
package unnamed

import android.view.ViewGroup

class WindowAwareSnippetViewHolder<D>(
    view: ViewGroup,
    data: DataBindable<D>,
    windowAwareCallback: ViewCallbacks
) : DelegatingViewHolder<D>(view, data) {

    private val windowCallback: ViewCallbacks = windowAwareCallback

    override fun onShow() {
        windowCallback.onShow()
    }

    override fun onHide() {
        windowCallback.onHide()
    }
}
