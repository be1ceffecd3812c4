/*
 * Holds a zero default and a log tag built by androidx.work's Logger.
 */
package unnamed

object BatteryTrackerConstants {

    const val DEFAULT_VALUE = 0

    val TAG: String = androidx.work.Logger.tagWithPrefix("BatteryChrgTracker")

}
