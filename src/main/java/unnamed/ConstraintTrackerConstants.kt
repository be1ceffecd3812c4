package unnamed

val initialValue: Int = 0

/**
 * Log tag for this file, built with androidx.work.Logger.tagWithPrefix.
 */
private val TAG: String = androidx.work.Logger.tagWithPrefix("ConstraintTracker")
