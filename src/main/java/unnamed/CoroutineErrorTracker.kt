/*
 * Reports uncaught coroutine failures for one HTTP request by logging a warning and sending a
 * debug tracking event with the URL, the stack trace and a curl rendering of the request.
 */
package unnamed

import android.util.Log
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Context element under CoroutineExceptionHandler.Key; it holds the request so failures are reported
 * with it.
 */
class CoroutineErrorTracker(val clientRequestData: HttpRequest) : 
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellation and unknown-host errors are dropped silently, with neither the warning nor
        // the event.
        if (exception !is CancellationException && exception !is UnknownHostException) {
            TagRegistry2.logger?.onWarning(exception)
            
            // The curl text is rebuilt from the stored request on every reported failure and goes
            // into var4.
            val curlCommand = CurlCommandBuilder(this.clientRequestData).toCurlCommand()
            val trackerEvent = AppDebugEventsTracking.newBuilder().apply {
                eventName = AppDebugEventsTracking.EventName.API_CURL

                // A missing URL is sent as an empty string, so var2 is never null.
                variables = MapUtils.fromPairs(
                    Pair("var1", "EXCEPTION_COROUTINE"),
                    Pair("var2", clientRequestData.url?.urlString ?: ""),
                    Pair("var3", Log.getStackTraceString(exception)),
                    Pair("var4", curlCommand)
                )
            }
            trackerEvent.track()
        }
    }
}
