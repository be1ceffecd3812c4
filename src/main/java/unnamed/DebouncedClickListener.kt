package unnamed

import android.os.SystemClock
import android.view.View
import java.util.AbstractMap
import java.util.WeakHashMap
import kotlin.math.abs

/**
 * Debounces multiple clicks on the same view, with an optional custom interval.
 */
abstract class DebouncedClickListener constructor(debounceInterval: Long = DEFAULT_DEBOUNCE_DELAY) : View.OnClickListener {
    /**
     * Replaced by a WeakHashMap in init, so views referenced nowhere else can drop out of the map.
     */
    var clickTimes: AbstractMap<View, Long>? = LinkedHashMap()
    // Non-positive intervals fall back to 100ms
    val debounceInterval: Long = if (debounceInterval <= 0) 100L else debounceInterval

    init {
        clickTimes = WeakHashMap()
    }

    override fun onClick(clickedView: View) {
        val times = clickTimes
        val lastTime = times?.get(clickedView)
        // uptimeMillis does not jump when the wall clock changes.
        val now = SystemClock.uptimeMillis()

        // Time is recorded even for swallowed clicks: with 300ms, taps at 0, 200 and 400 fire only
        // the first.
        times?.put(clickedView, now)
        if (lastTime == null || abs(now - lastTime) > debounceInterval) {
            onDebouncedClick(clickedView)
        }
    }

    /**
     * Performs a single time click action. Override this instead.
     */
    abstract fun onDebouncedClick(v: View?)

    companion object {
        // Default to 300ms
        private const val DEFAULT_DEBOUNCE_DELAY: Long = 300L
    }
}
