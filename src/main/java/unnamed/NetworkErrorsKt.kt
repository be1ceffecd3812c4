/*
 * Turns request failures into synthetic HTTP responses and reports timing and header metrics for
 * finished calls. buildErrorResponse classifies an exception into an error-type label and a
 * numeric code, serializes the label with the stack trace as JSON through the tag's Gson, and
 * returns an okhttp Response that carries that JSON as its status message. reportResponseMetrics,
 * for non-CDN hosts, consumes the connection timings recorded for the URL and logs a cache event
 * when the response is marked cacheable. It then hands a ConnectionStates record to the analytics
 * dispatcher. It needs NetworkInitializer.appContext to be set before it runs.
 */
package unnamed

import android.os.Build
import android.os.NetworkOnMainThreadException
import android.util.Log
import com.library.zomato.jumbo2.tables.JEvent
import com.zomato.commons.perftrack.ErrorBody
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLKeyException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException
import org.apache.http.conn.ConnectTimeoutException

/**
 * Returns a Response built for the given request whose code and message describe the exception
 * rather than anything received from a server.
 */
public fun buildErrorResponse(ex: Exception, request: HttpRequest, networkProtocol: Protocol?, tag: String): HttpResponse {
    var shortMessage = ""
    var error = 0
    try {
        // Branches are ordered so subclasses match before their parents: UnknownHostException,
        // StreamResetException and ConnectionShutdownException are all IOExceptions and would
        // otherwise get code 1019. For example, an SSLHandshakeException yields the label
        // "SSLException-SSLHandshakeException" and code 1014.
        when (ex) {
            is InterruptedIOException -> {
                when (ex) {
                    is SocketTimeoutException -> {
                        Pair("InterruptedIOException-SocketTimeoutException", 1007)
                    }
                    is ConnectTimeoutException -> {
                        Pair("InterruptedIOException-ConnectTimeoutException", 1008)
                    }
                    else -> {
                        // The fallback label appends the exception's simple class name directly
                        // after the fixed text, with no separator.
                        Pair("InterruptedIOException-RemoteTimeoutException${ex.javaClass.simpleName}", 1009)
                    }
                }
            }
            is SocketException -> {
                when (ex) {
                    is NoRouteToHostException -> Pair("SocketException-NoRouteToHostException", 1010)
                    is ConnectException -> Pair("SocketException-ConnectException", 1011)
                    is PortUnreachableException -> Pair("SocketException-PortUnreachableException", 1012)
                    else -> Pair("SocketException-BindSocketException", 1013)
                }
            }
            is SSLException -> {
                when (ex) {
                    is SSLHandshakeException -> Pair("SSLException-SSLHandshakeException", 1014)
                    is SSLPeerUnverifiedException -> Pair("SSLException-SSLPeerUnverifiedException", 1015)
                    is SSLKeyException -> Pair("SSLException-SSLKeyException", 1016)
                    else -> Pair("SSLException-ProtocolTimeoutException", 1017)
                }
            }
            is StreamResetException -> Pair("StreamResetException", 1018)
            is ConnectionShutdownException -> Pair("ConnectionShutdownException", 1020)
            is NetworkOnMainThreadException -> Pair("NetworkOnMainThreadException", 1021)
            is CancellationException, is UnknownHostException -> {
                // Cancellation and unresolved hosts share code 1999 and use only the class simple
                // name as the label.
                Pair("${ex.javaClass.simpleName}", 1999)
            }
            is IOException -> Pair("IOException", 1019)
            else -> Pair("Error : ${ex.javaClass.simpleName} - ${ex.message} in ${request.url}", 1998)
        }.run {
            // The pair's second value becomes the status code and its first becomes the errorType
            // inside the JSON message.
            error = second
            SerializationUtils.getGson(tag).run {
                ErrorBody(
                    errorType = first, detailedMessage = Log.getStackTraceString(ex)
                ).run { toJson(this) }
            }.also {
                shortMessage = it
            }
        }
    } catch (e: Throwable) {
        // If classifying or serializing fails, the failure's own class and stack trace replace the
        // original's in the JSON and the code falls back to 0.
        TagRegistry2.logger?.onWarning(e)
        shortMessage = SerializationUtils.getGson(tag).run {
            ErrorBody(
                errorType = e.javaClass.simpleName, detailedMessage = Log.getStackTraceString(e)
            ).run { toJson(this) }
        }
        error = 0
    }
    val builder = Response.Builder()
    return builder.request(request)
        .protocol(networkProtocol ?: Protocol.HTTP_1_1)
        .message(shortMessage)
        .code(error)
        .body("{$ex}".toResponseBody(null))
        .build()
}

@Throws(IOException::class)
public fun reportResponseMetrics(request: HttpRequest,
    response: HttpResponse, chain: InterceptorChain, shortMessage: String?, tag: String) {
    val logger = TagRegistry2.logger
    // Hosts that NetworkUtils treats as CDN hosts are skipped entirely, so nothing is logged for
    // them.
    if (!NetworkUtils.isCdnUrl(request.url.host)) {
        var responseMessage = response.message
        // Latency is the gap between the send and receive timestamps; for example, sent at 1000 ms
        // and received at 1250 ms gives 250.
        val responseLatency = response.receivedResponseAtMillis - response.sentRequestAtMillis
        val urlString = request.url.urlString
        // remove both reads and drops the timings recorded for this URL. A later call for the same
        // URL therefore finds null and reports zero DNS and connect times, an empty IP and the
        // REUSED state.
        val timings: ConnectionTimings? = HttpClientManager.eventListeners.remove(urlString)
        val httpResponseAkamai = response.header("X-Check-Cacheable")
        // The cache event is logged only when X-Check-Cacheable equals YES in any letter case; the
        // other two cache headers may be null.
        if (httpResponseAkamai != null && httpResponseAkamai.equals("YES", ignoreCase = true)) {
            JEvent.Builder().run {
                eventName = "AkamaiCacheInfo"
                value1 = urlString
                value2 = response.header("X-Cache")
                value3 = response.header("Akamai-Cache-Status")
                value4 = httpResponseAkamai
                AnalyticsManager.logEvent(build())
            }
        }
        val connectionStates = ConnectionStates.Builder().run {

            component = if (logger != null) {
                logger.getComponent()
                "storeob_android"
            } else {
                ""
            }
            if (logger != null) {
                logger.getComponentType()
                componentType = "storeob_android"
            }
            // appVersion is assigned only when the logger exists and returns a non-null version.
            logger?.getAppVersion()?.let { appVersion = "$it" }

            deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"
            osVersion = "${Build.VERSION.SDK_INT}"
            method = request.method
            // Size falls back to 0 when there is no body, and missing headers fall back to empty
            // strings.
            requestSize = request.body?.contentLength() ?: 0L
            requestContentType = request.header("Content-Type") ?: ""
            requestContentEncoding = request.header("Content-Encoding") ?: ""
            requestAcceptEncoding = request.header("Accept-Encoding") ?: ""
            // The protocol name comes from the chain's connection; without one it is empty.
            protocol = chain.connection()?.let { it.protocol().name } ?: ""
            responseCode = response.code
            latency = responseLatency
            responseContentType = response.header("Content-Type") ?: ""
            responseContentEncoding = response.header("Content-Encoding") ?: ""
            responseAcceptEncoding = response.header("Accept-Encoding") ?: ""
            responseSize = response.body?.contentLength() ?: 0L
            tlsVersion = response.handshake?.tlsVersion?.name ?: ""
            // A call made before NetworkInitializer.appContext is set throws NullPointerException
            // here.
            val appContext = NetworkInitializer.appContext!!
            networkType = NetworkUtils.getConnectionType(appContext)
            networkOperator = NetworkUtils.getCarrierName(appContext)
            networkOperatorType = NetworkUtils.getMobileNetworkType(appContext)
            logger?.getRetryCount()
            retryCount = 0
            dnsLookupTime = timings?.resolveTime ?: 0L
            connectTime = timings?.connectTime ?: 0L
            // The body is captured only when a logger exists and enables body logging; otherwise
            // the field is empty.
            responseBody = if (logger?.isResponseBodyLoggingEnabled() == true) {
                try {
                    // fall back to the body text when the status message is empty
                    if (responseMessage.isEmpty()) {
                        // If reading the body throws, the body object's toString is stored
                        // instead. Any other throwable in this block is logged as a warning and
                        // yields an empty string.
                        try {
                            responseMessage = NetworkUtils.readResponseBody(response)
                            if (responseMessage.isEmpty()) {
                                responseMessage = ""
                            }
                        } catch (e: Exception) {
                            responseMessage = response.body!!.toString()
                        }
                    }
                    responseMessage
                } catch (e: Throwable) {
                    logger?.onWarning(e)
                    ""
                }
            } else {
                ""
            }
            ipAddress = timings?.ipAddress ?: ""
            // The request's own X-Request-Id is preferred; the response's x-gr-trace-id is used
            // only when the request has none.
            requestId = request.header("X-Request-Id") ?: response.header("x-gr-trace-id") ?: ""
            akamaiRequestId = response.header("X-Akamai-Request-ID") ?: ""
            amznTraceId = response.header("x-amzn-trace-id") ?: ""
            cfRay = response.header("cf-ray") ?: ""
            connectionState = timings?.connectionState ?: ConnectionStates.ConnectionState.REUSED
            isConnected = NetworkUtils.isNetworkConnected(NetworkInitializer.appContext!!)
            // Only a header value of "true", in any case, marks the response as cached, and a
            // missing header gives false.
            isCachedResponse = "true".equals(response.header("Is-Cached-Response"), ignoreCase = true)
            endpointName = if (logger != null) {
                logger.getEndpointName(request.url)
                ""
            } else {
                "unknown"
            }
            stackTrace = StackTraceUtils.buildStackTrace("com.zomato", tag)
            // errorMessage is the caller's shortMessage, not the response message read above.
            errorMessage = shortMessage
            build()
        }
        // The finished record is handed, with the URL, to the analytics dispatcher's execute as a
        // task of kind 1.
        AnalyticsManager.dispatcher.execute(AnalyticsDispatchTask(1, connectionStates, urlString))
    }
}
