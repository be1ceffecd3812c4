/*
 * Holds an immutable Long start and end, and their order is not checked.
 */
package unnamed

class TimeRange(val start: Long, val end: Long)
