package unnamed

import android.view.View
import android.view.ViewTreeObserver

/** Runs [action] once the view has been laid out: at once if it already is, else after its next layout. */
fun View.runOnLayout(action: () -> Unit) {
    if (isLaidOut && !isLayoutRequested) {
        action()
        return
    }
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}
