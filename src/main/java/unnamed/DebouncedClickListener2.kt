/*
 * Click listener that drops repeat clicks on the same view made within a minimum interval and
 * passes the rest to onDebouncedClick. Last click times are kept per view in a WeakHashMap.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap
import kotlin.math.abs

abstract class DebouncedClickListener2 @JvmOverloads constructor(
        minClickIntervalMillis: Long = 300L
) : View.OnClickListener {

    /**
     * Zero or negative values fall back to 100 ms.
     */
    val minClickIntervalMillis: Long = if (minClickIntervalMillis > 0) minClickIntervalMillis else 100L
    val lastClickTimes: WeakHashMap<View?, Long?> = WeakHashMap()

    override fun onClick(clickedView: View) {
        val lastClickTime = lastClickTimes[clickedView]
        val thisClickTime = SystemClock.uptimeMillis()
        // Stored even for dropped clicks, so with 300 ms, taps at 0, 200 and 400 ms fire only the
        // first.
        lastClickTimes[clickedView] = thisClickTime

        if ((lastClickTime == null) || (abs(thisClickTime - lastClickTime) > minClickIntervalMillis)) {
            onDebouncedClick(clickedView)
        }
    }

    abstract fun onDebouncedClick(clickedView: View?)
}
