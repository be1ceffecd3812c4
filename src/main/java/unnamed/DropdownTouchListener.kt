/*
 * Blocks the parent of the snippet's root view from intercepting touches during a gesture and
 * lifts the block on ACTION_UP. Returning false lets the event carry on to normal handling.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.zomato.ui.lib.organisms.snippets.dropdown.MultiSelectionDropdownSearchSnippet

class DropdownTouchListener(
    val snippet: MultiSelectionDropdownSearchSnippet
) : View.OnTouchListener {

    override fun onTouch(v: View?, motionEvent: MotionEvent): Boolean {
        snippet.rootView?.parent?.requestDisallowInterceptTouchEvent(true)

        if (motionEvent.action == MotionEvent.ACTION_UP) {
            snippet.rootView?.parent?.requestDisallowInterceptTouchEvent(false)
        }
        
        return false
    }
}
