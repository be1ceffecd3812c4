package unnamed

import java.util.Locale

/** Formats a countdown's remaining time for the timer snippets. */
object DurationFormatter {

    /** Minutes and seconds, "mm:ss": 125000 ms gives "02:05"; minutes go past 59 as they are. */
    @JvmStatic
    fun formatMillis(millis: Long): String {
        val totalSeconds = millis.coerceAtLeast(0L) / 1000
        return String.format(Locale.ROOT, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }
}
