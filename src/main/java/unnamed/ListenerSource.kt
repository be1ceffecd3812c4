/*
 * A BackgroundJob that also accepts Job2 listeners through addListener.
 */
package unnamed

interface ListenerSource : BackgroundJob {
    fun addListener(listener: Job2)
}
