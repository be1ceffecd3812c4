/*
 * Sends each HTTP call through Cronet; if that throws, it reports the failure and passes the
 * request on down the chain. fetch creates a Cronet call, records it in inFlightRequests, runs it
 * and adjusts the response's timestamps and body before returning it. SSL pinning errors are
 * counted through CertPinningHelper. Below its thresholds, one thread at a time fetches
 * certificates and retries the call on this tag's pinning client. Every exception leaving fetch,
 * apart from unknown-host and cancellation errors, is also reported as an error response.
 * InFlightCleanupTask runs on the scheduler until close().
 */
package unnamed

import android.os.Build
import android.util.Log
import com.zomato.commons.helpers.StackTrace
import java.io.IOException
import okhttp3.Call
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.chromium.net.CronetEngine
import org.chromium.net.UrlRequest

/**
 * tag selects the client config, the pinning client and the failure counters used in every report
 * and retry. It is a var, so each use reads its current value.
 */
class CronetInterceptor(
    val callFactory: CronetCallFactory,
    val listener: CacheInfoLogger?,
    var tag: String,
) : Fetcher, AutoCloseable {
    /**
     * Maps each OkHttp call to its Cronet request. fetch adds an entry just before the request
     * starts and removes it only on its failure paths. The map is concurrent because fetch may run
     * on several threads while the scheduler thread runs the cleanup task, which is given this
     * instance.
     */
    val inFlightRequests = ConcurrentHashMap<Call, UrlRequest>()

    /**
     * One thread runs the cleanup task, and it keeps running until close() calls shutdown.
     */
    val scheduler = ScheduledThreadPoolExecutor(1)

    init {
        // The first run comes after 500 ms and then one every 500 ms. A fixed-rate task never
        // overlaps itself, and an exception thrown by the task stops all later runs.
        scheduler.scheduleAtFixedRate(
            InFlightCleanupTask(this),
            500L,
            500L,
            TimeUnit.MILLISECONDS
        )
    }

    /**
     * Returns one of three responses: the Cronet response, the pinning client's response after a
     * certificate refetch, or the rest of the chain's response after a non-pinning Cronet failure.
     * A call that is already canceled is not sent and ends with IOException("Canceled"). Because
     * that is not a CancellationException, the outer catch still reports it.
     */
    override fun fetch(chain: InterceptorChain): HttpResponse {
        try {
            if (!chain.call().isCanceled()) {
                // While the fallback is armed, Cronet is skipped and the request goes straight
                // to the rest of the chain.
                if (CertPinningHelper.fallbackArmed.get()) {
                    return chain.proceed(chain.request())
                }
                try {
                    // Start time of the round trip, used below only when the Cronet response
                    // carries no timings.
                    val currentTime = System.currentTimeMillis()
                    val request = chain.request()
                    val cronetCall = callFactory.newCall(
                        request,
                        chain.connectTimeoutMillis(),
                        chain.readTimeoutMillis()
                    )
                    // Recorded before start(), so the request is in the map for the whole time it
                    // runs.
                    this.inFlightRequests[chain.call()] = cronetCall.request
                    if (this.listener != null) {
                        DefaultLoggersInitializer.logger?.onEvent(request)
                    }
                    val th: Exception
                    try {
                        val urlRequest = cronetCall.request
                        // start() launches the Cronet request. execute() then supplies the
                        // response, which is wrapped so its body keeps a reference to the OkHttp
                        // call.
                        urlRequest.start()
                        var uC = wrapResponseBody(chain.call(), cronetCall.execute())
                        // If either timestamp is 0, both are rewritten. For example, with
                        // currentTime 1000 and a finish at 1250, the response reports sent 1000
                        // and received 1250.
                        if (uC.sentRequestAtMillis == 0L || uC.receivedResponseAtMillis == 0L) {
                            val builder = uC.newBuilder()
                            builder.sentRequestAtMillis(currentTime)
                            builder.receivedResponseAtMillis(System.currentTimeMillis())
                            uC = builder.build()
                        }
                        val cIL = this.listener
                        cIL?.log(request, uC)
                        // Only for CDN hosts whose response actually came from the CDN is the
                        // logger's source set to the request URL.
                        if (NetworkUtils.isCdnUrl(request.url.host)) {
                            if (uC.isFromCdn) {
                                val eventListener =
                                    DefaultLoggersInitializer.logger
                                if (eventListener != null) {
                                    uC.body?.contentLength()
                                    eventListener.setSource(request.url.urlString)
                                }
                            }
                        }
                        // A successful call drops this URL's recorded pinning failures.
                        CertPinningHelper.failureCounts.remove(request.url.urlString)
                        return uC
                    } catch (e: RuntimeException) {
                        th = e
                        inFlightRequests.remove(chain.call())
                        // Every pinning error is logged, even when the fallback is armed and no
                        // retry follows.
                        if (NetworkUtils.isSslPinningError(th)) {
                            CertPinningHelper.logCertFailure(
                                tag,
                                request.url.urlString,
                                PinningMechanism.CRONET_FLOW
                            )
                        }
                        if (NetworkUtils.isSslPinningError(th)) {
                            // Failures are counted and a retry considered only while the fallback
                            // is not armed.
                            if (!CertPinningHelper.fallbackArmed.get()) {
                                val tag = this.tag
                                val urlString = request.url.urlString
                                val cronetWithPinning = NetworkEngineVariant.CRONET_ENGINE_WITH_PINNING
                                CertPinningHelper.recordFailure(tag, urlString, cronetWithPinning)
                                // The refetch is tried only while this tag's host threshold is not
                                // reached and the URL is not itself a certificate host.
                                if (!CertPinningHelper.onHostsThresholdReached(
                                        tag,
                                        cronetWithPinning
                                    ) && !NetworkUtils.isCertificateHost(request.url.urlString)
                                ) {
                                    DefaultLoggersInitializer.logger!!.onWarning(th)
                                    // Locking on this interceptor lets only one thread at a time
                                    // check the per-URL threshold and refetch. Other threads block
                                    // here and run the check after it finishes.
                                    synchronized(this) {
                                        // Only a false result leads to the refetch and retry. A
                                        // true result falls through to the rethrow.
                                        if (!CertPinningHelper.checkFailureThreshold(
                                                this.tag,
                                                request.url.urlString,
                                                cronetWithPinning
                                            )
                                        ) {
                                            CertPinningHelper.logReinitStarted(
                                                tag,
                                                PinningMechanism.CRONET_FLOW
                                            )
                                            // Only CertFetchTask is given the latch, so await()
                                            // returns once that task counts it down. If the thread
                                            // is interrupted, the stack trace is printed and the
                                            // retry goes ahead anyway.
                                            val countDownLatch = CountDownLatch(1)
                                            Thread(CertFetchTask(this, countDownLatch, request)).start()
                                            try {
                                                countDownLatch.await()
                                            } catch (e2: InterruptedException) {
                                                e2.printStackTrace()
                                            }
                                            // Retries the original request on this tag's pinning
                                            // client and returns that response directly, still
                                            // inside the lock. Any exception from this retry goes
                                            // to the reporting catch.
                                            return HttpClientManager.getPinningClient(tag)
                                                .newCall(chain.request()).execute()
                                        }
                                    }
                                }
                            }
                        }
                        throw th
                    } catch (e2: IOException) {
                        th = e2
                        inFlightRequests.remove(chain.call())
                        if (NetworkUtils.isSslPinningError(th)) {
                            CertPinningHelper.logCertFailure(
                                tag,
                                request.url.urlString,
                                PinningMechanism.CRONET_FLOW
                            )
                        }
                        if (NetworkUtils.isSslPinningError(th)) {
                            if (!CertPinningHelper.fallbackArmed.get()) {
                                val tag = this.tag
                                val urlString = request.url.urlString
                                val cronetWithPinning = NetworkEngineVariant.CRONET_ENGINE_WITH_PINNING
                                CertPinningHelper.recordFailure(tag, urlString, cronetWithPinning)
                                if (!CertPinningHelper.onHostsThresholdReached(
                                        tag,
                                        cronetWithPinning
                                    ) && !NetworkUtils.isCertificateHost(request.url.urlString)
                                ) {
                                    DefaultLoggersInitializer.logger!!.onWarning(th)
                                    synchronized(this) {
                                        if (!CertPinningHelper.checkFailureThreshold(
                                                this.tag,
                                                request.url.urlString,
                                                cronetWithPinning
                                            )
                                        ) {
                                            CertPinningHelper.logReinitStarted(
                                                tag,
                                                PinningMechanism.CRONET_FLOW
                                            )
                                            val countDownLatch = CountDownLatch(1)
                                            Thread(CertFetchTask(this, countDownLatch, request)).start()
                                            try {
                                                countDownLatch.await()
                                            } catch (e3: InterruptedException) {
                                                e3.printStackTrace()
                                            }
                                            return HttpClientManager.getPinningClient(tag)
                                                .newCall(chain.request()).execute()
                                        }
                                    }
                                }
                            }
                        }
                        throw th
                    }
                } catch (e: Exception) {
                    // Report the Cronet failure, then fall back to the rest of the chain unless pinning failed
                    val builder = NetworkFailureEvent.Builder()
                    // The event records device, OS, network and stack-trace details. The device
                    // model is the manufacturer and model joined by one space, and osVersion is
                    // SDK_INT as text, for example 34 becomes "34".
                    builder.eventName = "CRONET_FAILED_EVENT"
                    DefaultLoggersInitializer.logger!!.getAppName()
                    builder.appName = "storeob_android"
                    builder.clientId = DefaultLoggersInitializer.getClientConfig(tag).clientId
                    builder.deviceModel = String.format("%s %s", Build.MANUFACTURER, Build.MODEL)
                    builder.osVersion = Build.VERSION.SDK_INT.toString()
                    builder.networkType = NetworkUtils.getNetworkType(AppContextHolder.context!!)
                    builder.networkOperator = NetworkUtils.getNetworkOperator(AppContextHolder.context!!)
                    builder.connectionInfo = NetworkUtils.getConnectionInfo()
                    builder.errorMessage = e.message
                    val stackTraceString = Log.getStackTraceString(e)
                    builder.stackTrace = StackTraceSerializer.serialize(StackTrace(stackTraceString, "", 0), tag)
                    builder.connectivityStatus = NetworkUtils.getConnectivityStatus(AppContextHolder.context!!)
                    builder.errorType = NetworkFailureEvent.ErrorType.API_ERROR
                    NetworkEventTracker.track(builder.build(), chain.request().url.urlString)
                    CertPinningHelper.logCronetFailure(tag, chain.request().url.urlString, e)
                    // Pinning errors are rethrown instead of retried on the rest of the chain.
                    // They then reach the outer catch and are reported again there as metrics.
                    if (NetworkUtils.isSslPinningError(e)) {
                        throw e
                    }
                    // Exceptions from the rest of the chain are not caught here; they go to the
                    // outer catch.
                    return chain.proceed(chain.request())
                }
            }
            throw IOException("Canceled")
        } catch (e4: Exception) {
            // Unknown-host and cancellation errors are rethrown without metrics. Every other
            // exception, including those from the fallback chain, is reported first.
            if (e4 !is UnknownHostException && e4 !is CancellationException) {
                val request2 = chain.request()
                // When the chain has no connection, the error response is labelled HTTP/1.1.
                val protocol =
                    if (chain.connection() != null) chain.connection()!!
                        .protocol() else Protocol.HTTP_1_1
                // buildErrorResponse turns the exception into a response so it can be reported
                // like any other. The exception's simple class name, such as
                // SSLHandshakeException, is passed along with it.
                reportResponseMetrics(
                    request2,
                    buildErrorResponse(e4, request2, protocol, this.tag),
                    chain,
                    e4.javaClass.simpleName,
                    this.tag
                )
            }
            throw e4
        }
    }

    /**
     * Wraps the body at most once. A body that is already a ResponseBodyWrapper is returned
     * untouched, so repeated calls do not nest wrappers.
     */
    private fun wrapResponseBody(call: Call, response: HttpResponse): HttpResponse {
        return if (response.body is ResponseBodyWrapper) {
            response
        } else response
            .newBuilder()
            .body(ResponseBodyWrapper(response.body, call))
            .build()
    }

    /**
     * Keeps the OkHttp call in delegate next to the body handed to ForwardingResponseBody.
     */
    inner class ResponseBodyWrapper(body: ErrorResponseBody?, val delegate: Call?) :
        ForwardingResponseBody(
            body
        )

    /**
     * Stops further cleanup runs. It neither cancels in-flight requests nor waits for a cleanup
     * run that is already executing.
     */
    override fun close() {
        scheduler.shutdown()
    }

    class CronetBuilder(cronetEngine: CronetEngine?) :
        BaseBuilder<CronetBuilder, CronetInterceptor>(cronetEngine)
}
