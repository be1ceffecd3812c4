/*
 * Scrolls the view horizontally: to startX + deltaX when that reaches the screen width, or to
 * -deltaX when startX is 0; otherwise it does nothing.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.crystal.generic.CartRiderTipOptionView

class ScrollRunnable(private val view: CartRiderTipOptionView, private val startX: Int, private val deltaX: Int) : Runnable {
    override fun run()
    {
        val widthPixels = view.context.resources.displayMetrics.widthPixels
        // With a screen width of 1080, startX 900 and deltaX 200 give 1100, so the view scrolls to
        // x = 1100.
        if(startX + deltaX >= widthPixels) {
            view.smoothScrollTo(startX + deltaX, 0)
        }
        else if(startX == 0) view.smoothScrollTo(-deltaX, 0)
    }
}
