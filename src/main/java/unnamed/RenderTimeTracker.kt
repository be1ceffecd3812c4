package unnamed

import android.annotation.SuppressLint
import android.util.Log

/**
 * Rates the time that has passed since the timing for a key was started.
 *
 * Thresholds:
 *   `costMs <= 16`  → "GODLY"
 *   `costMs <= 21`  → "Okay, I'm impressed but can be better"
 *   `costMs < 32`   → "Come on, we can do a lot better"
 *   `costMs < 100`  → "Better to rewite again :)"
 *   else            → "Let me code it for you :)"
 */
object RenderTimeTracker {
    @JvmField
    val timings = HashMap<Int, PerformanceTracker>()

    @JvmStatic
    fun endTiming(key: Int, viewIdentifier: String) {
        // An unknown key returns without rating or removing anything.
        val tracker = timings[key] ?: return
        val costMs = System.currentTimeMillis() - tracker.startTime
        // The 16 and 21 bounds are inclusive, while 32 and 100 are exclusive. So 21 ms falls in
        // the second band and 32 ms in the fourth.
        val rating = if (costMs <= 16L) {
            formatTiming(costMs, "GODLY")
        } else if (costMs <= 21L) {
            formatTiming(costMs, "Okay, I'm impressed but can be better")
        } else if (costMs < 32L) {
            formatTiming(costMs, "Come on, we can do a lot better")
        } else if (costMs < 100L) {
            formatTiming(costMs, "Better to rewite again :)")
        } else {
            formatTiming(costMs, "Let me code it for you :)")
        }
        Log.d(viewIdentifier, tracker.reportingTag.orEmpty() + rating)
        // Removing the entry makes a repeated call for the same key a no-op until timing restarts.
        timings.remove(key)
    }

    @SuppressLint("LongLogTag")
    @JvmStatic
    fun formatTiming(costMs: Long, message: String): String = "(" + costMs + "ms): " + message
}
