/*
 * Touch listener whose behaviour is chosen by type. Type 0 keeps the dropdown snippet's parent
 * from intercepting touches until the finger lifts, and any other value stops the carousel's
 * auto-scroll timer.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.zomato.ui.lib.organisms.snippets.dropdown.MultiSelectionDropdownSearchSnippet

class DispatchingTouchListener(val type: Int, val target: Any?) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (type) {
            0 -> {
                // A target of the wrong type throws ClassCastException.
                val self = target as MultiSelectionDropdownSearchSnippet
                self.rootView?.parent?.requestDisallowInterceptTouchEvent(true)
                if (event!!.action == MotionEvent.ACTION_UP) {
                    self.rootView?.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            else -> {
                val self = target as AutoScrollCarousel
                self.autoScroller.stopTimer()
            }
        }
        // Returning false never consumes the touch, so the view still handles it normally.
        return false
    }
}
