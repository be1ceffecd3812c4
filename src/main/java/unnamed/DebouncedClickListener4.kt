/*
 * Filters View clicks so that onDebouncedClick runs only when a click arrives strictly more than
 * minIntervalMillis of uptime after the last accepted click.
 */
package unnamed

import android.os.SystemClock
import android.view.View

abstract class DebouncedClickListener4 : View.OnClickListener {
    /**
     * Fixed at 0, so only a second click in the same uptime millisecond is dropped: clicks at 1000
     * and 1000 pass once, while 1001 passes again.
     */
    val minIntervalMillis: Long = 0L

    final override fun onClick(clickedView: View) {
        val currentClickTime = SystemClock.uptimeMillis()
        if (lastClickTime == -1L || currentClickTime - lastClickTime > minIntervalMillis) {
            lastClickTime = currentClickTime
            onDebouncedClick(clickedView)
        }
    }

    /** A click that passed the debounce. */
    abstract fun onDebouncedClick(view: View)

    companion object {
        // This lives in the companion, so every instance and subclass shares one last-click time;
        // -1 means no click accepted yet.
        protected var lastClickTime: Long = -1
    }
}
