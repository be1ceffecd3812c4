/*
 * Runs the callback once, on the first pre-draw after the view is laid out, then unregisters. A
 * GONE view unregisters without running it, and drawing always proceeds.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

class PreDrawAction(val view: View, callback: ExpandPageAction) :
    ViewTreeObserver.OnPreDrawListener {
    val callback: () -> Unit = callback

    override fun onPreDraw(): Boolean {
        if (view.isLaidOut) {
            view.viewTreeObserver.removeOnPreDrawListener(this)
            callback.invoke()
        } else if (view.visibility == View.GONE) {
            if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id)
            view.viewTreeObserver.removeOnPreDrawListener(this)
        }
        return true
    }
}
