/*
 * Routes debounced clicks on an empty-state view to that view's refresh listener, doing nothing
 * when the listener or the clicked view is null.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.views.emptystates.v2.NoContentViewV2

class NoContentClickAdapter(val noContentView: NoContentViewV2) : DebouncedClickListener() {
    override fun onDebouncedClick(v: View?) {
        val refreshListener = noContentView.refreshListener
        if (refreshListener != null && v != null) {
            refreshListener.onClick(v)
        }
    }
}
