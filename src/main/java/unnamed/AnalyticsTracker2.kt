/*
 * Stand-in for the analytics service's tracker, which the app's code calls: the service can't be had
 * here, so events have no server to go to. Each one is kept in memory, with the URL or tag it was
 * sent for, in [events], and logged; nothing is sent.
 */
package unnamed

import com.library.zomato.jumbo2.tables.JEvent
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

object AnalyticsTracker2 {

    /** The events tracked so far, oldest first, as (event, url or tag) pairs. */
    @JvmField
    val events: MutableList<Pair<Any, String?>> = ArrayList()

    /** Runs AnalyticsDispatchTasks one at a time, off the threads that record them. */
    @JvmField
    val dispatcher: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmStatic
    val instance: AnalyticsTracker2
        get() = this

    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun track(event: Any, url: String? = null) {
        events.add(event to url)
        Timber.d("analytics %s %s", event, url ?: "")
    }

    @JvmStatic
    fun sendEvent(event: JEvent) = track(event)

    @JvmStatic
    fun trackEvent(event: Any) = track(event)

    @JvmStatic
    fun trackJEvent(event: JEvent) = track(event)

    @JvmStatic
    fun trackJumboEvent(event: JEvent) = track(event)

    @JvmStatic
    fun logEvent(event: JEvent) = track(event)

    @JvmStatic
    fun trackCrash(event: Any, tag: String?) = track(event, tag)

    @JvmStatic
    fun logError(th: Throwable) = track(th)

    @JvmStatic
    fun logException(th: Throwable) = track(th)
}
