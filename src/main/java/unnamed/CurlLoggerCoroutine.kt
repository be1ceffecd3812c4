/*
 * Reports an HTTP request as a curl command through API_CURL debug tracking events. An entry event
 * with the URL is always tracked first. Then the curl text is built and compressed by the
 * interceptor. If compression yields bytes, the event carries the Base64 curl, the URL and an
 * optional compressed body. Otherwise it carries a marker, the URL and the raw curl. The body ref
 * is shared with the caller and is rewritten in place when the body is logged.
 */
package unnamed

import android.util.Base64
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class CurlLoggerCoroutine(
    val request: HttpRequest,
    val interceptor: ApiCurlLoggingInterceptor,
    val config: Ref.BooleanRef,
    val body: Ref.ObjectRef<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val entryEvent = AppDebugEventsTracking.builder()
        val eventName = AppDebugEventsTracking.EventName.API_CURL
        entryEvent.eventName = eventName
        entryEvent.extras = mapOf(
            Pair("var1", "ENTERED_LOGGING_FLOW_MECHANISM"),
            Pair("var2", request.url.toString())
        )
        entryEvent.track()

        val curl = CurlCommandBuilder(request).toCurlCommand()
        val compressed = interceptor.compress(curl)
        val requestUrl = request.url.toString()
        if (compressed != null) {
            val encodedCurl = Base64.encodeToString(compressed, Base64.NO_WRAP)
            // This is an empty string when the flag is off or the body is null or empty. It is
            // null when body compression throws or returns null, and the later toString then sends
            // the text "null".
            val encodedBody: String? = try {
                if (config.element) {
                    if (!body.element.isNullOrEmpty()) {
                        // Strip line breaks, tabs and spaces from the body before compressing it.
                        body.element = body.element?.replace("\n", "", false)
                        body.element = body.element?.replace("\t", "", false)
                        body.element = body.element?.replace(" ", "", false)
                        val compressedBody = interceptor.compress(body.element as String)
                        compressedBody?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            } catch (e: Exception) {
                // A body failure is logged wrapped and does not stop the result event from
                // carrying the curl and URL.
                TagRegistry2.logger?.logException(ApiCurlLoggingInterceptor.CurlLoggingException(e))
                null
            }
            val resultEvent = AppDebugEventsTracking.builder()
            resultEvent.eventName = AppDebugEventsTracking.EventName.API_CURL
            resultEvent.extras = mapOf(
                Pair("var1", encodedCurl),
                Pair("var2", requestUrl),
                Pair("var3", encodedBody.toString())
            )
            resultEvent.track()
        } else {
            val resultEvent = AppDebugEventsTracking.builder()
            resultEvent.eventName = eventName
            resultEvent.extras = mapOf(
                Pair("var1", "COMPRESSED_DATA_NULL"),
                Pair("var2", requestUrl),
                Pair("var3", curl)
            )
            resultEvent.track()
        }
    }
}
