/*
 * Reports a duration in milliseconds for whatever implements it.
 */
package unnamed

interface TimeProvider {
    fun getDurationMillis(): Long
}
