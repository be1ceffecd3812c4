/*
 * Network interceptor that lets each request proceed first, then, only for calls whose Retrofit
 * method carries LogApiCurl, prepares the response body and hands curl logging to a background
 * coroutine. Every call sends one API_CURL debug event saying whether it entered the logging flow.
 * Failures inside the flow are reported, except cancellations and unknown-host errors. The
 * companion gzip helper backs compress, which shrinks logged text.
 */
package unnamed

import android.text.SpannableString
import com.google.gson.JsonParser
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.util.concurrent.CancellationException
import java.util.zip.GZIPOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Invocation

class ApiCurlLoggingInterceptor(val tag: String) : Fetcher {

    companion object {
        /**
         * Returns null instead of throwing when compression fails, after reporting the error as a
         * warning. The gzip stream is closed before baos is read because closing writes the
         * remaining deflated data and the gzip trailer; reading earlier would give incomplete
         * bytes.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun gzipCompress(data: String): ByteArray? {
            var gzos: GZIPOutputStream? = null
            var baos: ByteArrayOutputStream? = null
            try {
                // The input length is only a starting capacity; the buffer grows if the output is
                // larger.
                baos = ByteArrayOutputStream(data.length)
                gzos = GZIPOutputStream(baos)
                gzos.write(data.toByteArray(Charsets.UTF_8))
                gzos.close()
                val compressed = baos.toByteArray()
                baos.close()
                return compressed
            } catch (t: Throwable) {
                TagRegistry2.logger?.onWarning(t)
            } finally {
                // Closing again here covers the path where write threw before the earlier close
                // calls ran.
                try {
                    baos?.close()
                    gzos?.close()
                } catch (t: Throwable) {
                    TagRegistry2.logger?.onWarning(t)
                }
            }
            return null
        }
    }

    /**
     * Wraps a failure while reading the response body, so it is reported as a warning and logging
     * still goes on.
     */
    class InterceptorWrapperException(e: Exception) : Exception(e)
    class LoggingWrapperException(e: Exception) : Exception(e)
    class CurlLoggingException(e: Exception) : Exception(e)

    /** The gzip form of a logged curl command or body, or null if compressing failed. */
    fun compress(data: String): ByteArray? = gzipCompress(data)

    @Throws(IOException::class)
    override fun fetch(chain: InterceptorChain): HttpResponse {
        val request = chain.request()
        /**
         * Logging runs after the response has arrived, and the same response object is returned
         * unchanged.
         */
        return chain.proceed(request).apply {
            val invocation = request.tag() as Invocation?
            val method = invocation?.method()
            val annotation = method?.getAnnotation(LogApiCurl::class.java)
            // Falls back to an empty string when the request has no URL, so every event still
            // carries var2.
            val apiCurl = request.url?.urlString ?: ""

            if (annotation != null) {
                AppDebugEventsTracking.Companion.builder().apply {
                    eventName = AppDebugEventsTracking.EventName.API_CURL
                    params = mapOf(
                        Pair("var1", "ENTERED_LOGGING_FLOW"),
                        Pair("var2", apiCurl)
                    )
                    send()
                }
                try {
                    // These Ref holders are shared with CurlLoggerCoroutine, so it reads the
                    // values set below.
                    val responseBody = Ref.ObjectRef<String>()
                    val logRawResponse = Ref.BooleanRef()
                    // Ends true only when the annotation and the logger both allow body logging
                    // and JsonParser rejects the body. If reading the body throws, it stays true
                    // and responseBody stays unset.
                    logRawResponse.element = annotation.shouldLogResponseBody &&
                        TagRegistry2.logger?.isResponseBodyLoggingEnabled() == true
                    if (logRawResponse.element) {
                        try {
                            val body = readResponseBody(this)
                            responseBody.element = body
                            var parsed = false
                            try {
                                JsonParser.parseString(body)
                                parsed = true
                            } catch (ignored: Exception) {
                                // Body could not be parsed; it is logged raw
                            }
                            logRawResponse.element = !parsed
                        } catch (throwable: Exception) {
                            TagRegistry2.logger?.onWarning(InterceptorWrapperException(throwable))
                        }
                    }

                    // Fire-and-forget: the interceptor returns without waiting, with
                    // CoroutineErrorTracker(request) added to the coroutine context.
                    GlobalScope.launch(
                        Dispatchers.IO + CoroutineErrorTracker(request),
                        block = { CurlLoggerCoroutine(request, this@ApiCurlLoggingInterceptor, logRawResponse, responseBody).invoke(this) }
                    )

                } catch (throwable: Throwable) {

                    // Cancellation and unknown-host errors are dropped without an event; any other
                    // error is warned and sent with its stack trace.
                    if (throwable !is CancellationException && throwable !is UnknownHostException) {
                        TagRegistry2.logger?.onWarning(throwable)

                        AppDebugEventsTracking.Companion.builder().apply {
                            eventName = AppDebugEventsTracking.EventName.API_CURL
                            params = mapOf(
                                Pair("var1", "OUTER_CATCH_BLOCK"),
                                Pair("var2", apiCurl),
                                Pair("var3", throwable.stackTraceString)
                            )
                            send()
                        }
                    }
                }
            } else {
                AppDebugEventsTracking.Companion.builder().apply {
                    eventName = AppDebugEventsTracking.EventName.API_CURL
                    params = mapOf(
                        Pair("var1", "NOT_ENTERED_LOGGING_FLOW"),
                        Pair("var2", apiCurl)
                    )
                    send()
                }
            }

        }
    }

    @Throws(IOException::class)
    fun readResponseBody(response: HttpResponse): String {
        // Requesting Long.MAX_VALUE asks the source to buffer the whole body before it is read.
        val source = response.body?.source()?.apply {
            request(Long.MAX_VALUE)
        }
        val buffer = source?.buffer
        // Reads a clone, so the buffered bytes remain for whoever consumes the response body next;
        // a missing body yields an empty string.
        val respBody = buffer?.clone()?.readString(Charset.defaultCharset()) ?: ""
        return SpannableString(respBody).toString()
    }
}
