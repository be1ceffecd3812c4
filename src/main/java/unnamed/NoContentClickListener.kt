/*
 * Forwards debounced clicks to the empty-state view's custom button listener, read at click time.
 * Nothing happens if that listener or the clicked view is null.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.views.emptystates.v2.NoContentViewV2

class NoContentClickListener(private val view: NoContentViewV2) :
    DebouncedClickListener() {
    override fun onDebouncedClick(v: View?) {
        val customButtonListener: ClickHandler4? = view.customButtonListener
        if (customButtonListener != null && v != null) {
            customButtonListener.onClick(v)
        }
    }
}
