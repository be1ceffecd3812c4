package unnamed

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/** A Scroller whose scrolls take scrollMultiplier times their usual duration. */
class SlowScroller(context: Context, interpolator: Interpolator) : Scroller(context, interpolator) {
    var scrollMultiplier: Double = 1.0

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, (duration * scrollMultiplier).toInt())
    }
}
