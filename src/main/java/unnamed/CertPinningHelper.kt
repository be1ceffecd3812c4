/*
 * Tracks certificate pinning failures, fetches fresh pinning data from three certificate APIs and
 * rebuilds the HTTP clients, recording each stage as an analytics event. recordFailure sorts
 * failing URLs into per-URL counts in failureCounts or into pendingHosts for certificate
 * endpoints. checkFailureThreshold and onHostsThresholdReached read that state to decide when to
 * report and when to arm the fallback. fetchCertsBlocking runs the three certificate calls at once
 * and passes each reply to handleCertResponse. There the fetchInProgress gate lets one reply per
 * fetch apply the pinning flag and rebuild the clients.
 */
package unnamed

import android.os.Build
import android.util.Log
import com.library.zomato.jumbo2.tables.JEvent
import com.zomato.commons.network.certificatePinning.SSLPinningResponse
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.internal.platform.Platform

object CertPinningHelper : CoroutineContextHolder {
    /**
     * Coroutines launched in this context run on the IO dispatcher; the SupervisorJob keeps one
     * child's failure from cancelling its siblings, and uncaught exceptions go to
     * ExceptionHandler.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob() + ExceptionHandler()

    /**
     * While false, the first qualifying call to onHostsThresholdReached sets it and clears
     * pendingHosts; once true, later threshold hits still report but leave pendingHosts as it is.
     */
    val fallbackArmed = AtomicBoolean(false)
    /**
     * True only while handleCertResponse is running reinitClients.
     */
    val reinitInProgress = AtomicBoolean(false)
    /**
     * Gate for handleCertResponse: its compareAndSet from false to true admits one reply, and
     * fetchCertsBlocking sets it back to false before its calls start and after they all finish.
     */
    val fetchInProgress = AtomicBoolean(false)
    /**
     * Thread-safe set view backed by a ConcurrentHashMap; holds failing certificate-endpoint URLs,
     * and a successful certificate call empties it.
     */
    val pendingHosts: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())
    /**
     * Failure count per ordinary URL; checkFailureThreshold reports and removes an entry once it
     * reaches 3.
     */
    val failureCounts = ConcurrentHashMap<String, Int>()
    val inFlightHosts = HashSet<String>()

    /**
     * Turns any uncaught coroutine exception into an analytics event that carries the registered
     * tags, then hands the exception to the logger's warning hook.
     */
    private class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val errorEvent = JEvent.Builder()
            errorEvent.eventName = "SSL_COROUTINE_EXCEPTION_HANDLER"
            errorEvent.message = exception.message
            errorEvent.details = TagRegistry2.getTags().toString()
            AnalyticsTracker2.trackJumboEvent(errorEvent.build())
            TagRegistry2.logger?.onWarning(exception)
        }
    }

    /**
     * A null sslPinning passes both checks and gives true, true gives true, and only an explicit
     * false gives false. If the logger's onStart throws, the error becomes a warning and every
     * registered tag still receives the flag.
     */
    fun applyCertResponse(response: SSLPinningResponse) {
        val enabled = (response.sslPinning ?: true) && (response.sslPinning != false)
        try {
            TagRegistry2.logger?.onStart()
        } catch (e: Exception) {
            TagRegistry2.logger?.onWarning(e)
        }
        for (tag in TagRegistry2.getTags()) {
            setPinningEnabled(tag, enabled)
        }
    }

    /**
     * Looks for any URL whose count is at least 3, not only requestUrl. With counts {a:3, b:1}, a
     * is reported and its entry removed, so the next call returns false until some count reaches 3
     * again.
     */
    fun checkFailureThreshold(tag: String, requestUrl: String, networkEngineVariant: NetworkEngineVariant): Boolean {
        val failingHost = this.failureCounts.entries.firstOrNull { it.value >= 3 }
        if (failingHost != null) {
            val event3 = newEventBuilder(tag, EventType.SSL_EXCEPTION)
            event3.isAppBlockerDisplayed = false
            event3.isTryAgainShown = true
            event3.networkEngineVariant = networkEngineVariant
            AnalyticsTracker2.track(event3.build(), failingHost.key)
            this.failureCounts.remove(failingHost.key)
            return true
        }
        return false
    }

    /**
     * The pending-host count is always logged. Only a size of exactly 3 returns true, so sizes 2
     * or 4 return false. If failureCounts also holds an entry, an app-blocker event follows and
     * the fallback may be armed.
     */
    fun onHostsThresholdReached(tag: String, networkEngineVariant: NetworkEngineVariant): Boolean {
        val event2 = newEventBuilder(tag, EventType.SSL_EXCEPTION)
        event2.certApiSslFailCount = this.pendingHosts.size
        event2.networkEngineVariant = networkEngineVariant
        AnalyticsTracker2.track(event2.build(), null)
        if (this.pendingHosts.size == 3) {
            if (this.failureCounts.size > 0) {
                val event3 = newEventBuilder(tag, EventType.SSL_EXCEPTION)
                event3.tlsVersion = TlsVersion.TLS_1_3
                event3.isAppBlockerDisplayed = true
                event3.networkEngineVariant = networkEngineVariant
                AnalyticsTracker2.track(event3.build(), null)
                if (!this.fallbackArmed.get()) {
                    this.fallbackArmed.set(true)
                    this.pendingHosts.clear()
                }
            }
            return true
        }
        return false
    }

    /**
     * The failure is tracked first. Under the pendingHosts lock, an ordinary URL's count goes up
     * by one (absent becomes 1, 2 becomes 3), while a certificate-endpoint URL joins pendingHosts,
     * where repeats collapse into one entry.
     */
    fun recordFailure(tag: String, requestUrl: String, networkEngineVariant: NetworkEngineVariant) {
        val event = newEventBuilder(tag, EventType.SSL_EXCEPTION)
        event.tlsVersion = TlsVersion.TLS_1_3
        event.networkEngineVariant = networkEngineVariant
        AnalyticsTracker2.track(event.build(), requestUrl)
        synchronized(pendingHosts) {
            if (!NetworkUtils.isCertificateHost(requestUrl)) {
                val existingCount = failureCounts[requestUrl]
                failureCounts[requestUrl] = (existingCount ?: 0) + 1
            } else if (NetworkUtils.isCertificateHost(requestUrl)) {
                pendingHosts.add(requestUrl)
            }
        }
    }

    /**
     * Rebuilds pinning for every service Retrofit, either by creating new clients and Retrofits
     * (Cronet flow) or by swapping a new pinner into each existing OkHttpClient. The event built
     * here has isReinitSuccess set to true before either path runs.
     */
    fun reinitClients(tag: String, pinningMechanism: PinningMechanism) {
        val event = newEventBuilder(tag, EventType.SSL_EXCEPTION)
        event.reInitClientMechanism = if (pinningMechanism == PinningMechanism.CRONET_FLOW) ReinitClientMechanism.CRONET_INIT else ReinitClientMechanism.REFLECTION_INIT
        event.isReinitSuccess = true
        AnalyticsTracker2.track(event.build(), null)
        if (pinningMechanism == PinningMechanism.CRONET_FLOW) {
            // Each service key gets freshly initialized clients and a Retrofit built on its
            // pinning client, which replaces the map value under the same key.
            for (normalRetrofit in RetrofitManager.serviceRetrofits) {
                HttpClientManager.initializeClients(normalRetrofit.key)
                RetrofitManager.serviceRetrofits[normalRetrofit.key] = RetrofitManager.createNormalRetrofit(HttpClientManager.getPinningClient(normalRetrofit.key), normalRetrofit.key)
            }
            val event2 = newEventBuilder(tag, EventType.RE_INIT_CLIENT_SUCCESS)
            event2.reInitClientMechanism = ReinitClientMechanism.CRONET_INIT
            AnalyticsTracker2.track(event2.build(), null)
        } else {
            // Swap a fresh pinner into each client through reflection
            for (normalRetrofit2 in RetrofitManager.serviceRetrofits) {
                var clientStatus3 = normalRetrofit2.value.callFactory()
                val httpClient = clientStatus3 as? OkHttpClient
                // The certificatePinner field is looked up only when the call factory is an
                // OkHttpClient; otherwise the field stays null and the final set is skipped.
                val trustManagerField = if (httpClient != null) OkHttpClient::class.java.getDeclaredField("certificatePinner") else null
                trustManagerField?.isAccessible = true
                val currentTrustManager = httpClient?.x509TrustManager
                val pinnerBuilder = CertificatePinner.Builder()
                // Copies the client's current pins into the builder, so the new pinner keeps the
                // same pin set.
                httpClient?.certificatePinner?.pins?.let { pinnerBuilder.pins.addAll(it) }
                val cloneGetDefault = pinnerBuilder.build()
                val delegateField = CertificatePinner::class.java.getDeclaredField("certificateChainCleaner")
                delegateField?.isAccessible = true
                // The new pinner gets a chain cleaner built from the client's own trust manager.
                // Writing it into the client's certificatePinner field changes the existing client
                // instance in place, so calls through that client pick it up without a new
                // Retrofit.
                delegateField?.set(cloneGetDefault, Platform.get().buildCertificateChainCleaner(currentTrustManager as X509TrustManager))
                trustManagerField?.set(httpClient, cloneGetDefault)
            }
            val event3 = newEventBuilder(tag, EventType.RE_INIT_CLIENT_SUCCESS)
            event3.reInitClientMechanism = ReinitClientMechanism.REFLECTION_INIT
            AnalyticsTracker2.track(event3.build(), null)
        }
    }

    /**
     * Sets the flag on the tag's registry instance, reads it back, and stores that value under a
     * key that ends with the tag, so the stored value is whatever the instance holds after the
     * assignment.
     */
    fun setPinningEnabled(tag: String, enabled: Boolean) {
        TagRegistry2.getInstance(tag).enabled = enabled
        val enabled2 = TagRegistry2.getInstance(tag).enabled
        UniqueHashPrefs.putBoolean("pinning_tag_enabled$tag", enabled2)
    }

    /**
     * Fills the fields every event shares: the tag's pinning state, platform support, device maker
     * and model, and API level. appType is copied only when the tag's instance has one.
     */
    fun newEventBuilder(tag: String, eventType: EventType): PinningEvent.Builder {
        val isPinningEnabled = HttpClientManager.isPinningEnabled(tag)
        val isSupported = HttpClientManager.isPinningSupported()
        TagRegistry2.logger?.onStart()
        val builder = PinningEvent.Builder(eventType, isPinningEnabled, isSupported, true)
        val customAppType = TagRegistry2.getInstance(tag).appType
        if (customAppType != null) {
            builder.appType = customAppType
        }
        builder.deviceName = Build.MANUFACTURER + " " + Build.MODEL
        builder.osVersion = Build.VERSION.SDK_INT.toString()
        return builder
    }

    /**
     * Records the exception's class name, which Java reports as null for anonymous or local
     * classes, and its full stack trace against the request URL.
     */
    fun logException(tag: String, requestUrl: String, exception: Exception) {
        val event = newEventBuilder(tag, EventType.FALLBACK_EXCEPTION_HANDLING_CRONET_INTERCEPTOR)
        event.fallbackExceptionType = exception::class.java.canonicalName
        event.fallbackHandlingExceptionStacktrace = Log.getStackTraceString(exception)
        AnalyticsTracker2.track(event.build(), requestUrl)
    }

    fun logReinitStarted(tag: String, pinningMechanism: PinningMechanism) {
        val event = newEventBuilder(tag, EventType.RE_INIT_CLIENT_STARTED)
        event.pinningMechanism = pinningMechanism
        AnalyticsTracker2.track(event.build(), null)
    }

    fun logCertFailure(tag: String, requestUrl: String, pinningMechanism: PinningMechanism) {
        val event = newEventBuilder(tag, EventType.SSL_EXCEPTION_RECEIVED)
        event.pinningMechanism = pinningMechanism
        AnalyticsTracker2.track(event.build(), requestUrl)
    }

    @Synchronized
    fun fetchCertsBlocking(tag: String, countDownLatch: CountDownLatch, host: String, networkEngineVariant: NetworkEngineVariant, pinningMechanism: PinningMechanism) {
        val event = newEventBuilder(tag, EventType.FETCH_CERT)
        event.certFetchMechanism = CertFetchMechanism.BLOCKING
        event.networkEngineVariant = networkEngineVariant
        AnalyticsTracker2.track(event.build(), null)
        // Any of the three calls that succeeds sets this; it stays false only if all three fail,
        // which leads to the RE_INIT_CLIENT_FAILED event.
        var someBoolean = false
        if (!inFlightHosts.contains(host)) {
            this.inFlightHosts.add(host)
            val certService = RetrofitManager.createService(CertificatePinningApi::class.java, tag)
            val deferredList = ArrayList<Deferred<Any?>>()
            runBlocking {
                // Reopens the gate so the first reply of this fetch can get through
                // handleCertResponse.
                this@CertPinningHelper.fetchInProgress.set(false)
                val asyncCert1 = async {
                    try {
                        val certResponse = certService.fetchCertificate1()
                        handleCertResponse(certResponse, tag, ProcessedCertVariant.CERT1_API, networkEngineVariant, pinningMechanism)
                        this@CertPinningHelper.pendingHosts.clear()
                        someBoolean = true
                    } catch (e: Exception) {
                        TagRegistry2.logger?.onWarning(e)
                    }
                }
                deferredList.add(asyncCert1)
                deferredList.add(async {
                    try {
                        val certResponse2 = certService.fetchCertificate2()
                        handleCertResponse(certResponse2, tag, ProcessedCertVariant.CERT2_API, networkEngineVariant, pinningMechanism)
                        this@CertPinningHelper.pendingHosts.clear()
                        someBoolean = true
                    } catch (e: Exception) {
                        TagRegistry2.logger?.onWarning(e)
                    }
                })
                deferredList.add(async {
                    try {
                        val certResponse3 = certService.fetchCertificate3()
                        handleCertResponse(certResponse3, tag, ProcessedCertVariant.CERT3_API, networkEngineVariant, pinningMechanism)
                        this@CertPinningHelper.pendingHosts.clear()
                        someBoolean = true
                    } catch (e: Exception) {
                        TagRegistry2.logger?.onWarning(e)
                    }
                })
                try {
                    // Each async body catches its own exceptions, so awaitAll normally finishes;
                    // the gate is then reset for the next fetch.
                    deferredList.awaitAll()
                    this@CertPinningHelper.fetchInProgress.set(false)
                    if (!someBoolean) {
                        val event4 = newEventBuilder(tag, EventType.RE_INIT_CLIENT_FAILED)
                        event4.pinningMechanism = pinningMechanism
                        event4.reInitFailureReason = "Cert Api Failure"
                        AnalyticsTracker2.track(event4.build(), null)
                    }
                } catch (e: Exception) {
                    TagRegistry2.logger?.onWarning(e)
                }
                // This is reached even if awaitAll throws, because that exception is caught just
                // above, so the host can be fetched again later.
                this@CertPinningHelper.inFlightHosts.remove(host)
            }
        }
        countDownLatch.countDown()
    }

    /**
     * One reply gets through the compareAndSet until fetchInProgress is reset. That reply is
     * logged, its pinning flag is applied to all tags when the response is non-null, and clients
     * are rebuilt with reinitInProgress true around the work. A null response still causes the
     * rebuild.
     */
    @Synchronized
    fun handleCertResponse(response: SSLPinningResponse?, tag: String, certVariant: ProcessedCertVariant, networkEngineVariant: NetworkEngineVariant, pinningMechanism: PinningMechanism) {
        if (fetchInProgress.compareAndSet(false, true)) {
            val fetchEvent = newEventBuilder(tag, EventType.FETCH_CERT)
            fetchEvent.processedCertVariant = certVariant
            fetchEvent.networkEngineVariant = networkEngineVariant
            fetchEvent.pinningMechanism = pinningMechanism
            AnalyticsTracker2.track(fetchEvent.build(), null)
            response?.let { applyCertResponse(it) }
            reinitInProgress.set(true)
            reinitClients(tag, pinningMechanism)
            reinitInProgress.set(false)
        }
    }
}
