/*
 * Wraps each HTTP call made through the chain: it builds a one-line request summary, checks
 * whether an unencoded request body looks like text, forwards the request, then reads the response
 * body to report non-200 API status codes to analytics. Any exception in this path is caught and
 * turned into a synthetic response with code 0 and a JSON status body, so callers receive a
 * response instead of an exception. readBody reads a clone of the buffered response body, so
 * reportApiError can inspect it while the returned response still holds its bytes.
 */
package unnamed

import android.text.SpannableString
import okhttp3.MediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import unnamed.AnalyticsEvent.EventType as CrashEventType
import java.io.EOFException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.json.JSONTokener

class ApiLoggingInterceptor : Fetcher {

    /**
     * Fallback charset, used when the body has no content type or its content type declares no
     * charset.
     */
    @JvmField
    val UTF8: Charset = Charset.forName("UTF-8")

    /**
     * startTime is taken before the try, so the synthetic failure response can still report when
     * the request was sent.
     */
    override fun fetch(chain: InterceptorChain): HttpResponse {
        val request = chain.request()
        val startTime = System.currentTimeMillis()

        return try {

            val requestBody = request.body
            val hasRequestBody: Boolean = requestBody != null

            val connection = chain.connection()
            // The protocol part is empty when the chain has no connection; with one, e.g. a GET
            // over h2 gives "--> GET <url> h2".
            val protocol = if (connection != null) " " + connection.protocol() else ""
            var requestStartMessage = "--> " + request.method + ' '.toString() + request.url + protocol
            if (hasRequestBody) {
                requestStartMessage += " (" + requestBody!!.contentLength() + "-byte body)"
            }

            val logBuilder = StringBuilder()
            logBuilder.append(requestStartMessage)

            if (hasRequestBody) {
                val contentEncoding: String? = request.headers["Content-Encoding"]
                // The body is inspected only when Content-Encoding is absent, "identity" or "gzip"
                // (any case); another value such as "br" skips reading it.
                val requestEncodedForLogging = contentEncoding != null &&
                    !contentEncoding.equals("identity", ignoreCase = true) &&
                    !contentEncoding.equals("gzip", ignoreCase = true)

                if (!requestEncodedForLogging) {
                    val buffer = Buffer()
                    // The body is written into a local Buffer so its bytes can be examined here.
                    requestBody!!.writeTo(buffer)
                    var charset: Charset? = UTF8
                    val contentType: MediaType? = requestBody.contentType()
                    if (contentType != null) {
                        // Returns the charset declared in the media type, or UTF8 when it names
                        // none.
                        charset = contentType.charset(UTF8)
                    }

                    // The body counts as text when its first 16 code points hold no control characters
                    var isPlaintext = true
                    try {
                        val prefix = Buffer()
                        // At most 64 bytes are copied, enough for 16 code points of up to 4 UTF-8
                        // bytes each.
                        val byteCount = if (buffer.size < 64L) buffer.size else 64L
                        buffer.copyTo(prefix, 0L, byteCount)
                        var i = 0
                        while (i < 16) {
                            if (prefix.exhausted()) break
                            val codePoint = prefix.readUtf8CodePoint()
                            // Tab, newline and carriage return are control characters but also
                            // whitespace, so they do not mark the body as binary; a NUL byte does.
                            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                                isPlaintext = false
                                break
                            }
                            i++
                        }
                    } catch (e: EOFException) {
                        // A code point that runs past the end of the copied bytes raises
                        // EOFException and is treated as non-text.
                        isPlaintext = false
                    }

                    if (isPlaintext) {
                        buffer.readString(charset!!)
                        requestBody.contentLength()
                    } else {
                        requestBody.contentLength()
                    }
                }
            }

            // nanoTime measures the round trip on a monotonic clock, while startTime uses
            // wall-clock time for the response timestamps.
            val requestTime = System.nanoTime()
            val response = chain.proceed(request)
            val responseDuration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - requestTime)

            val message = response.message
            if (message.isEmpty()) message else message

            // reportApiError catches its own reading and parsing exceptions and returns the
            // response unchanged.
            reportApiError(response)

            response

        } catch (e: Exception) {
            // Any failure is turned into a synthetic response carrying the error message
            val requestFailedMessage = e.message?.replace("\"", "")
            TrackingHelper.logException(e)

            val builder = okhttp3.Response.Builder()
            builder.request(request)
            builder.protocol(Protocol.HTTP_1_1)
            builder.sentRequestAtMillis(startTime)
            builder.receivedResponseAtMillis(System.currentTimeMillis())
            // Code 0 appears both as the HTTP code and as status.code in the body, which has the
            // same status shape that reportApiError parses.
            builder.code(0)
            builder.message(e.message ?: "Something went wrong, please try again later.")
            builder.body(
                "{\"status\":{\"code\":0, \"message\":${JSONObject.quote(requestFailedMessage.toString())}}}"
                    .toResponseBody(null)
            )
            builder.build()
        }
    }

    /**
     * Buffers the whole body, then reads a clone of the buffer with the platform default charset,
     * so the original bytes stay unread; a null body gives "".
     */
    fun readBody(response: HttpResponse): String {
        val responseBody = response.body
        val source = responseBody?.source()
        // Asking for Long.MAX_VALUE bytes loads the entire body into memory.
        source?.request(Long.MAX_VALUE)
        val buffer = source?.buffer()
        val responseBodyString = buffer?.clone()?.readString(Charset.defaultCharset()) ?: ""
        return SpannableString(responseBodyString).toString()
    }

    /**
     * Returns without reporting for a blank body, a non-object JSON value, a missing "status"
     * object or a missing "code".
     */
    fun reportApiError(response: HttpResponse) {
        var resBodyStr: String
        try {
            resBodyStr = readBody(response)
        } catch (e: Exception) {
            TrackingHelper.logException(e)
            return
        }

        val request = response.request

        try {
            if (resBodyStr.isBlank()) return

            val json = JSONTokener(resBodyStr).nextValue()
            if (json !is JSONObject) return

            val status = json.optJSONObject("status") ?: return
            if (status.opt("code") == null) return

            // Only an Int equal to 200 counts as success; a string "200" casts to null and is
            // reported. For example, {"status":{"code":404,"message":"x"}} sends code 404, message
            // "x" and the request path.
            if (status.opt("code") as? Int != 200) {
                val apiCode = status.opt("code") as? Int
                val apiMessage = status.opt("message")?.toString()
                AnalyticsConfig.trackEvent(
                    "custom_api_error",
                    apiCode,
                    apiMessage,
                    request.url.encodedPath,
                    CrashEventType.API_ERROR,
                    request.url.toString()
                )
            }
        } catch (e: Exception) {
            TrackingHelper.logException(e)
        }
    }
}
