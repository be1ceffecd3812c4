/*
 * Calls the owner's refresh before every draw and returns true so drawing goes on.
 */
package unnamed

import android.view.ViewTreeObserver

 class PreDrawListener(private val owner: RecyclerBlurController) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        owner.refresh()
        return true
    }
}
