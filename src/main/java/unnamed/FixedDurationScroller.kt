/*
 * Scroller that ignores any duration passed by callers, so every scroll it starts runs for the
 * duration fixed at construction.
 */
package unnamed

import android.content.Context
import android.widget.Scroller

class FixedDurationScroller(context: Context, private val duration: Int) : Scroller(context) {

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, duration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        // Passing this.duration discards the duration argument.
        super.startScroll(startX, startY, dx, dy, this.duration)
    }
}
