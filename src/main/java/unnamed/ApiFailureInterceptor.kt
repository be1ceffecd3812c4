/*
 * Wraps each HTTP call in the chain with logging, metrics and failure analytics. fetch logs the
 * start, proceeds down the chain, logs success and reports metrics. Any exception from proceeding
 * is turned into a built error response by buildFailure instead of being thrown. A second stage
 * inspects the returned response: a non-successful or bodyless response from a non-CDN host is
 * tracked as an AppAPIFailure event with URL, status code and body text, and a successful CDN
 * response passes its URL to the optional logger.
 */
package unnamed

import com.library.zomato.jumbo2.tables.JEvent
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class ApiFailureInterceptor(
    private val tag: String,
    private val logger: PlayerControls?,
) : Fetcher {

    private val eventName = "AppAPIFailure"

    @Throws(IOException::class)
    override fun fetch(chain: InterceptorChain): HttpResponse {
        val request = chain.request()

        TagRegistry2.logger?.onEvent(request) // start log

        val response: HttpResponse

        try {
            response = chain.proceed(request)

            TagRegistry2.logger?.onStateChanged(request, response) // success log

            reportResponseMetrics(request, response, chain, null, tag)
        } catch (e: Exception) {
            // Returning here means the response checks below never run for a call that threw, and
            // the caller gets the built error response.
            return buildFailure(e, request, chain)
        }

        try {

            val url = request.url
            val responseBody = response.body
            val isSuccess = response.isSuccessful

            if (!isSuccess || responseBody == null) {
                if (!NetworkUtils.isCdnUrl(url.host)) {
                    val event = JEvent.Builder().apply {
                        label = eventName
                        extra1 = response.request.url.urlString
                        extra2 = response.code.toString()

                        // Empty body text leaves extra3 as an empty string; if reading the body
                        // throws, the body's toString is used instead.
                        var responseString = ""
                        try {
                            try {
                                val bodyString = NetworkUtils.readResponseBody(response)
                                if (bodyString.isNotEmpty()) {
                                    responseString = bodyString
                                }
                            } catch (e: Exception) {
                                responseString = responseBody!!.toString()
                            }
                        } catch (th: Throwable) {
                            // A failure in the fallback is only logged, so the event is still
                            // built and tracked.
                            TagRegistry2.logger?.onWarning(th)
                        }
                        extra3 = responseString
                    }
                    AnalyticsTracker2.track(event.build())
                }
            }

            if (NetworkUtils.isCdnUrl(url.host) && isSuccess) {
                logger?.let {
                    responseBody!!.contentLength()
                    it.setSource(url.urlString)
                }
            }


        } catch (e: Exception) {
            // custom reporter log
            try {
                // Errors in the analytics stage are logged and the response already received is
                // still returned; only if logging itself throws is an error response built
                // instead.
                TagRegistry2.logger?.onWarning(e)
            } catch (e1: Exception) {
                return buildFailure(e1, request, chain)
            }
        }

        return response
    }

    private fun buildFailure(failure: Exception, request: HttpRequest, chain: InterceptorChain): HttpResponse {
        val connection = chain.connection()

        // The connection may be null, in which case a null protocol is passed on.
        val response = buildErrorResponse(failure, request, connection?.protocol(), tag)

        // Unknown host and cancellation failures are not reported
        if (failure is UnknownHostException || failure is CancellationException) {
            return response
        }

        // The exception's simple class name, for example SocketTimeoutException, is reported as
        // the failure reason.
        reportResponseMetrics(request, response, chain, failure::class.java.simpleName, tag)

        return response
    }

}
