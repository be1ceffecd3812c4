/*
 * Interceptor that sends a rebuilt copy of each request and, when the TLS handshake throws an
 * SSLException, tries to recover by refreshing pinned certificates or rebuilding the HTTP clients.
 * A success clears the URL's failure count; a failure is logged, tracked and counted toward
 * per-URL and per-host thresholds in CertPinningHelper. Below those thresholds, certificates are
 * fetched on a background thread while the caller waits, and the request is retried once. If no
 * response is obtained, a placeholder response is returned, so the method never returns null.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CountDownLatch
import javax.net.ssl.SSLException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.TlsVersion

class SslFallbackInterceptor(val tag: String) : Fetcher {
    @Throws(IOException::class)
    override fun fetch(chain: InterceptorChain): HttpResponse {
        var response: HttpResponse?
        val request = chain.request()
        // The copy keeps the method and body, so the first attempt sends the same request as the
        // chain's original.
        val requestBuilder = request.newBuilder()
        requestBuilder.method(request.method, request.body)
        val httpRequest = requestBuilder.build()
        // A one-slot array lets both the normal path and the reflection-failure path set the
        // result that is checked at the end.
        val responseBox = arrayOfNulls<HttpResponse>(1)
        try {
            val response2 = chain.proceed(httpRequest)
            responseBox[0] = response2
            // A success removes this exact URL from the failure counts, so counting for it starts
            // over.
            CertPinningHelper.failureCounts.remove(httpRequest.url.urlString)
        } catch (e: SSLException) {
            CertPinningHelper.logCertFailure(tag, httpRequest.url.urlString, PinningMechanism.NORMAL_FLOW)
            val newEventBuilder = CertPinningHelper.newEventBuilder(tag, EventType.SSL_EXCEPTION)
            newEventBuilder.tlsVersion = TlsVersion.TLS_1_2
            newEventBuilder.pinningMechanism = PinningMechanism.NORMAL_FLOW
            AnalyticsTracker2.track(newEventBuilder.build(), httpRequest.url.urlString)
            try {
                // When the fallback is already armed, no recovery is tried and the placeholder
                // response below is returned.
                if (!CertPinningHelper.fallbackArmed.get()) {
                    CertPinningHelper.recordFailure(tag, httpRequest.url.urlString, NetworkEngineVariant.OKHTTP_ENGINE_WITH_PINNING)
                    // Recovery is skipped once the host-level threshold is reached or when
                    // NetworkUtils treats the URL as a certificate host.
                    if (!CertPinningHelper.onHostsThresholdReached(tag, NetworkEngineVariant.OKHTTP_ENGINE_WITH_PINNING) && !NetworkUtils.isCertificateHost(httpRequest.url.urlString)) {
                        TagRegistry2.logger?.onWarning(e)
                        // Locking on the interceptor makes concurrent failing requests wait, so
                        // only one certificate refresh through this instance runs at a time.
                        synchronized(this@SslFallbackInterceptor) {
                            if (!CertPinningHelper.checkFailureThreshold(tag, httpRequest.url.urlString, NetworkEngineVariant.OKHTTP_ENGINE_WITH_PINNING)) {
                                CertPinningHelper.logReinitStarted(tag, PinningMechanism.NORMAL_FLOW)
                                val countDownLatch = CountDownLatch(1)
                                Thread { CertPinningHelper.fetchCertsBlocking(tag, countDownLatch, httpRequest.url.host, NetworkEngineVariant.OKHTTP_ENGINE_WITH_PINNING, PinningMechanism.NORMAL_FLOW) }.start()
                                try {
                                    // Blocks until fetchCertsBlocking counts the latch down on the
                                    // other thread; an interrupt only prints the trace and the
                                    // retry still runs.
                                    countDownLatch.await()
                                } catch (e1: InterruptedException) {
                                    e1.printStackTrace()
                                }
                                // The retry result is returned directly; an exception from it
                                // propagates to the caller instead of reaching the placeholder
                                // path.
                                return chain.proceed(httpRequest)
                            }
                            Unit
                        }
                    }
                }
            } catch (e2: NoSuchFieldException) {
                // A NoSuchFieldException during recovery clears the in-progress flag, tracks the
                // reflection failure and rebuilds both client pools from scratch.
                CertPinningHelper.reinitInProgress.set(false)
                val newEventBuilder2 = CertPinningHelper.newEventBuilder(tag, EventType.RE_INIT_CLIENT_SUCCESS)
                newEventBuilder2.reInitClientMechanism = ReinitClientMechanism.REFLECTION_FAILURE_NON_PINNING_INIT
                AnalyticsTracker2.track(newEventBuilder2.build(), null)
                val newEventBuilder3 = CertPinningHelper.newEventBuilder(tag, EventType.SSL_EXCEPTION)
                newEventBuilder3.reInitClientMechanism = ReinitClientMechanism.REFLECTION_INIT
                newEventBuilder3.isReinitSuccess = false
                newEventBuilder3.pinningMechanism = PinningMechanism.NORMAL_FLOW
                AnalyticsTracker2.track(newEventBuilder3.build(), httpRequest.url.urlString)
                HttpClientManager.pinningClients.clear()
                HttpClientManager.nonPinningClients.clear()
                HttpClientManager.initializeClients(tag)
                // The retry uses the chain's original request on a freshly built pinning client
                // rather than the rebuilt copy.
                responseBox[0] = HttpClientManager.getPinningClient(tag).newCall(chain.request()).execute()
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
            // This exception from the first attempt is only logged, and the placeholder response
            // below is returned.
            TagRegistry2.logger?.onWarning(e)
        }
        // Reached with no response when recovery was skipped, the threshold check refused a
        // refresh, or the first attempt failed with the logged exception.
        if (responseBox[0] == null) {
            val newEventBuilder4 = CertPinningHelper.newEventBuilder(tag, EventType.SSL_EXCEPTION)
            newEventBuilder4.pinningMechanism = PinningMechanism.NORMAL_FLOW
            newEventBuilder4.isTryAgainShown = true
            AnalyticsTracker2.track(newEventBuilder4.build(), httpRequest.url.urlString)
            val builder3 = Response.Builder()
            val builder2 = Request.Builder()
            builder2.url("https://www.host.example")
            builder3.request(builder2.build())
            builder3.protocol(Protocol.HTTP_1_0)
            // Code 0 lies outside the HTTP status range, which sets this response apart from any
            // real reply.
            builder3.code(0)
            builder3.message("local object")
            val parseOrNull = "text/plain".toMediaTypeOrNull()
            builder3.body("test".toResponseBody(parseOrNull))
            response = builder3.build()
            responseBox[0] = response
        }
        response = responseBox[0]
        return response!!
    }
}
