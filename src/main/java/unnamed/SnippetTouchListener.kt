/*
 * On any touch, removes the snippet's pending auto-scroll runnable and returns false, so the touch
 * is not consumed.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57

class SnippetTouchListener(val snippet: ZV3ImageTextSnippetType57) : View.OnTouchListener {
    override fun onTouch(v: View?, e: MotionEvent?): Boolean {
        snippet.handler.removeCallbacks(snippet.autoScrollRunnable)
        return false
    }
}
