/*
 * Reports the current wall-clock milliseconds multiplied by 1000 as durationMillis.
 */
package unnamed

object SystemClock2: TimeProvider  {
    override val durationMillis: Long
        get() = System.currentTimeMillis().times(1000)
}
