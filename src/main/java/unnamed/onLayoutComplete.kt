package unnamed

import android.view.View
import android.view.ViewTreeObserver

/** Runs [action] on the view once, after its next layout pass. */
fun <T : View> T.onLayoutComplete(action: (T) -> Unit) {
    val view = this
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            action(view)
        }
    })
    requestLayout()
}
