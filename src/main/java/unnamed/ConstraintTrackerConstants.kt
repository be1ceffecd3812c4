package unnamed

val initialValue: Int = 0

/**
 * Log tag for this file, built with Log2.tagWithPrefix.
 */
private val TAG: String = Log2.tagWithPrefix("ConstraintTracker")
