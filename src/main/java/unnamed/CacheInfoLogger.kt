/*
 * Records HTTP request and response pairs and reports analytics for each finished network request,
 * skipping hosts that NetworkUtils ignores. store keeps the latest pair for each URL string in a
 * concurrent map, together with an error message read from the body. logCacheInfo takes Cronet's
 * RequestFinishedInfo with the matching request and response. It sends a cache event when the
 * response marks itself cacheable, then builds a ConnectionStates record from headers, device and
 * network data and Cronet timings, and dispatches it. The optional playerControls is called while
 * the builder runs, in the order release, refresh, stop, bind.
 */
package unnamed

import android.os.Build
import com.library.zomato.jumbo2.tables.JEvent
import org.chromium.net.RequestFinishedInfo
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class CacheInfoLogger(val tag: String, val playerControls: PlayerControls?) {
    val cacheInfoTag = "AkamaiCacheInfo"
    val appApiFailure = "AppAPIFailure"
    val packagePrefix = "com.zomato"
    val messageKey = "message"
    /**
     * Keyed by URL string, so a later store for the same URL replaces the earlier entry; 50 is
     * only the initial capacity, not a limit.
     */
    val responses = ConcurrentHashMap<String, RequestResponseWrapper>(50)

    fun store(request: HttpRequest, response: HttpResponse) {
        request.url.run {
            if (!NetworkUtils.isIgnoredHost(host)) {
                // The message is left null only for a cached response that has an error body;
                // every other response goes through parseErrorMessage, which reads the body.
                val errorMessage = if ((response.cached && response.errorBody != null)) null else parseErrorMessage(response)
                responses[urlString] = RequestResponseWrapper(request, response, errorMessage)
            }
        }
    }

    fun parseErrorMessage(response: HttpResponse): String {
        return try {
            val responseBody = NetworkUtils.readResponseBody(response)
            // Returns the JSON "message" field, or "" when the body is empty or the key is absent,
            // since optString defaults to "".
            if (responseBody.isNotEmpty()) JSONObject(responseBody).optString(messageKey) else ""
        } catch (e: Exception) {
            // Any failure while reading or parsing, such as a non-JSON body, falls back to the
            // error body's string form, which is "null" when there is none.
            response.errorBody.toString()
        }
    }

    fun logCacheInfo(
        requestInfo: RequestFinishedInfo,
        okHttpRequest: HttpRequest,
        okHttpResponse: HttpResponse,
        requestProtocol: String?,
        sourceId: String,
    ) {
        val url = okHttpRequest.url
        if (!NetworkUtils.isIgnoredHost(url.host)) {
            val cacheableHeader = HttpResponse.header(okHttpResponse, "X-Check-Cacheable")
            // Only an exact "YES" value in any letter case triggers the cache event; a missing
            // header skips it.
            if (cacheableHeader != null && cacheableHeader.equals("YES", ignoreCase = true)) {
                logCacheEvent(url.urlString, okHttpResponse)
            }

            val connectionStates =
                ConnectionStates
                    .Builder()
                    .apply {
                        // Component is "storeob_android" after release() when playerControls
                        // exists, otherwise "".
                        component = playerControls?.run {
                            release()
                            "storeob_android"
                        } ?: ""
                        // Type is set only when playerControls exists, after refresh(); otherwise
                        // the builder keeps its own default.
                        playerControls?.let {
                            it.refresh()
                            type = "storeob_android"
                        }
                        // Version is assigned only when an id exists, so a null id leaves the
                        // builder's default.
                        playerControls?.id?.let { version = it }
                        deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"
                        sdkVersion = "${Build.VERSION.SDK_INT}"
                        method = okHttpRequest.method
                        requestSize = okHttpRequest.body?.contentLength() ?: 0
                        contentType = okHttpRequest.header("Content-Type") ?: ""
                        contentEncoding = okHttpRequest.header("Content-Encoding") ?: ""
                        acceptEncoding = okHttpRequest.header("Accept-Encoding") ?: ""
                        protocol = requestProtocol ?: ""
                        statusCode = okHttpResponse.statusCode
                        // Falls back to the response timestamps when Cronet reports no total time
                        totalTimeMs = (requestInfo.metrics?.totalTimeMs ?: 0L).takeIf { it != 0L }
                            ?: (okHttpResponse.responseEnd - okHttpResponse.requestStart)
                        responseContentType = HttpResponse.header(okHttpResponse, "Content-Type") ?: ""
                        responseContentEncoding = HttpResponse.header(okHttpResponse, "Content-Encoding") ?: ""
                        responseAcceptEncoding = HttpResponse.header(okHttpResponse, "Accept-Encoding") ?: ""
                        // Response size comes from the error body's length and is 0 when there is
                        // no error body.
                        responseSize = (okHttpResponse.errorBody?.contentLength() ?: 0)
                        tlsVersion = (okHttpResponse.handshake?.tlsVersion?.name ?: "")
                        // NetworkInitializer.appContext must be set before any logging, because
                        // each of these calls throws on null.
                        networkType = NetworkUtils.getNetworkState(NetworkInitializer.appContext!!)
                        carrier = NetworkUtils.getNetworkOperator(NetworkInitializer.appContext!!)
                        carrierType = NetworkUtils.getNetworkOperatorType()
                        playerControls?.stop()
                        flag = 0
                        // Connect time is end minus start in milliseconds, for example 1040 − 1000
                        // = 40; it is 0 when metrics or the end time are missing, and a missing
                        // start counts as 0.
                        connectTime = requestInfo.metrics?.let {
                            if (it.connectEnd != null) it.connectEnd!!.time - (it.connectStart?.time ?: 0L) else 0L
                        } ?: 0L
                        // DNS time follows the same rule as connect time, using the DNS start and
                        // end dates.
                        dnsTime = requestInfo.metrics?.let {
                            if (it.dnsEnd != null) it.dnsEnd!!.time - (it.dnsStart?.time ?: 0L) else 0L
                        } ?: 0L
                        // Cached responses report an empty response URL.
                        responseUrl = if (!okHttpResponse.cached) {
                            okHttpResponse.url
                        } else {
                            ""
                        }
                        // The request's X-Request-Id takes precedence, then the response's
                        // x-gr-trace-id, then "".
                        requestId = (
                            okHttpRequest.header("X-Request-Id")
                                ?: HttpResponse.header(
                                    okHttpResponse,
                                    "x-gr-trace-id",
                                ) ?: ""
                            )
                        akamaiRequestId = HttpResponse.header(okHttpResponse, "X-Akamai-Request-ID") ?: ""
                        traceId = HttpResponse.header(okHttpResponse, "x-amzn-trace-id") ?: ""
                        cfRay = HttpResponse.header(okHttpResponse, "cf-ray") ?: ""
                        // Checked in order: a failed request is FAILED even if its socket was
                        // reused, a reused socket is REUSED, and everything else is ESTABLISHED.
                        state =
                            when {
                                requestInfo.finishedReason == RequestFinishedInfo.FAILED -> {
                                    ConnectionStates.ConnectionState.FAILED
                                }

                                requestInfo.metrics.socketReused -> {
                                    ConnectionStates.ConnectionState.REUSED
                                }

                                else -> {
                                    ConnectionStates.ConnectionState.ESTABLISHED
                                }
                            }
                        isConnected = NetworkUtils.isNetworkAvailable(NetworkInitializer.appContext!!)
                        // True only when the header reads "true" in any case; a missing header
                        // gives false.
                        isCached = HttpResponse.header(okHttpResponse, "Is-Cached-Response").toBoolean()
                        // With playerControls the label is "" after binding the URL; without it
                        // the label is "unknown".
                        cacheLabel =
                            if (playerControls != null) {
                                playerControls.bind(url)
                                ""
                            } else {
                                "unknown"
                            }
                        stackTrace = StackTraceUtils.buildStackTrace(packagePrefix, tag)
                        // The this prefix sends the parameter to the builder's property of the
                        // same name.
                        this.sourceId = sourceId
                    }.build()

            // Event type 1 carries the connection record, labelled with the request URL.
            val analyticsEvent = AnalyticsEvent(eventType = 1, eventData = connectionStates, label = url.urlString)
            AnalyticsManager.dispatcher.dispatch(analyticsEvent)
        }
    }

    /**
     * Only called when the response is marked cacheable; the three cache headers are copied as
     * they are, so any of them may be null.
     */
    private fun logCacheEvent(urlString: String, okHttpResponse: HttpResponse) {
        val jEvent =
            JEvent.Builder().run {
                eventName = cacheInfoTag
                url = (urlString)
                cacheHeader = HttpResponse.header(okHttpResponse, "X-Cache")
                cacheStatus = HttpResponse.header(okHttpResponse, "Akamai-Cache-Status")
                cacheableHeader = HttpResponse.header(okHttpResponse, "X-Check-Cacheable")
                build()
            }
        AnalyticsManager.logEvent(jEvent)
    }
}
