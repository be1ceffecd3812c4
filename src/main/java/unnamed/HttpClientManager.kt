package unnamed

import android.os.Build
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.library.zomato.jumbo2.tables.JEvent
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.Pair
import org.chromium.net.CronetEngine
import org.chromium.net.ExperimentalCronetEngine

/**
 * Each tag maps to three clients (pinning, non-pinning, fallback), all filled by
 * initializeClients.
 */
object HttpClientManager {

    @JvmField
    var callback: NetworkCallback? = null

    @JvmField
    var activeTag: String? = null

    @JvmField
    val loggingInterceptor = gt2()

    @JvmField
    val pinningClients = HashMap<String, tk4>()

    @JvmField
    val nonPinningClients = HashMap<String, tk4>()

    @JvmField
    val fallbackClients = HashMap<String, tk4>()

    /**
     * One map shared by every client's ConnectionTimingListenerFactory; 50 is only its initial
     * capacity.
     */
    @JvmField
    val eventListeners = HashMap<String, ConnectionTimings>(50)

    @JvmStatic
    fun findClient(tag: String, isPinning: Boolean): tk4 {
        val pendingPinningUpdate = PinningManager.pendingPinningUpdate
        if (pendingPinningUpdate.get()) {
            Thread.sleep(200L)
            pendingPinningUpdate.set(false)
        }
        if (isPinning && pinningClients.containsKey(tag)) {
            return pinningClients[tag]!!
        } else if (!isPinning && nonPinningClients.containsKey(tag)) {
            return nonPinningClients[tag]!!
        } else {
            throw if (isPinning) {
                NetworkException.TagNotInitializedException("$tag has not been initialized for creating Pinning Client")
            } else {
                NetworkException.TagNotInitializedException("$tag has not been initialized for creating Non-Pinning Client")
            }
        }
    }

    @JvmStatic
    fun getNonPinningClient(tag: String): tk4 {
        if (nonPinningClients.containsKey(tag)) {
            return nonPinningClients[tag]!!
        } else {
            val networkHealthEventJE = JEvent.Builder()
            networkHealthEventJE.eventType = "TagInitializeException"
            networkHealthEventJE.eventProperties = SerializationUtils.toJson(TagRegistry2.getRegisteredTags(), tag)
            JumboTracker.track(networkHealthEventJE.build())
        }
        return findClient(tag, false)
    }

    @JvmStatic
    fun getPinningClient(tag: String): tk4 {
        if (pinningClients.containsKey(tag)) {
            return pinningClients[tag]!!
        } else {
            val networkHealthEventJE = JEvent.Builder()
            networkHealthEventJE.eventType = "TagInitializeException"
            networkHealthEventJE.eventProperties = SerializationUtils.toJson(TagRegistry2.getRegisteredTags(), tag)
            JumboTracker.track(networkHealthEventJE.build())
        }
        return findClient(tag, true)
    }

    @JvmStatic
    fun applyLogLevel(tag: String, builder: tk4.a) {
        if (TagRegistry2.getInstance(tag).isLoggingEnabled) {
            // Unknown levels keep the interceptor's current level
            when (TagRegistry2.getInstance(tag).logLevel) {
                0 -> loggingInterceptor.c = gt2.a.NONE
                1 -> loggingInterceptor.c = gt2.a.BASIC
                2 -> loggingInterceptor.c = gt2.a.HEADERS
                3 -> loggingInterceptor.c = gt2.a.BODY
            }
            builder.a(loggingInterceptor)
        }
    }

    @JvmStatic
    fun isPinningEnabled(tag: String): Boolean {
        // Pinning counts as enabled when nothing is stored or the preferences are unavailable.
        val prefKey = "pinning_tag_enabled" + tag
        val sharedPreferences = UniqueHashPrefs.sharedPreferences
        return sharedPreferences?.getBoolean(prefKey, true) ?: true
    }

    @JvmStatic
    fun isPinningSupported(): Boolean {
        // The network engine path needs API 23 (M) or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TagRegistry2.logger?.onCronetSupported()
            return true
        }
        return false
    }

    @JvmStatic
    fun isPinningBypassed(tag: String): Boolean {
        // True only with a callback set, a non-staging tag and the logger allowing bypass.
        val networkSpecificConfig = callback
        return networkSpecificConfig?.run {
            onPinningCheck()
            val staging = TagRegistry2.getInstance(tag).isStaging
            !staging && TagRegistry2.logger?.isPinningBypassAllowed() == true
        } ?: false
    }

    @JvmStatic
    fun setResponseCache(builder: tk4.a) {
        // Any failure, including a null app context, is logged and the builder stays without a
        // cache.
        try {
            val context = NetworkInitializer.appContext!!
            val cacheDir = context.cacheDir
            if (cacheDir != null) {
                builder.l = t80(File(cacheDir, "ConsumerHttpResponseCache"))
            }
        } catch (ex: Exception) {
            TagRegistry2.logger?.logException(ex)
        }
    }

    @JvmStatic
    fun configureClient(okHttpBuilder: tk4.a, tag: String, isNonPinning: Boolean) {
        // Skipping the engine or bypassing pinning leaves the builder unchanged.
        if (!TagRegistry2.getInstance(tag).skipNetworkEngine && !isPinningBypassed(tag)) {
            val certificateTransparency = activeTag?.let { RequestTracker(it, callback) }
            val networkEngine: CronetEngine?

            //Check if Pinning Client should be enabled
            if (isPinningEnabled(tag) && isPinningSupported() && !isNonPinning) {
                // A new pinning engine is built on every call; if the build fails, the certificate
                // pinner branch below is used instead.
                val engineHolder = CronetEngineHolder.getInstance(tag)
                var isPinningTriedAndSuccess = false
                try {
                    engineHolder.pinningEngine = engineHolder.createEngineBuilder(NetworkInitializer.appContext!!, engineHolder.getEngineConfig("pinning")).build()
                    CronetEngineHolder.logEngineCreation(tag, true, null, NetworkEngineVariant.CRONET_ENGINE_WITH_PINNING)
                    isPinningTriedAndSuccess = true
                } catch (e: Exception) {
                    CronetEngineHolder.logEngineCreation(tag, false, e.message, NetworkEngineVariant.CRONET_ENGINE_WITH_PINNING)
                    TagRegistry2.logger?.logException(e)
                }
                networkEngine = if (isPinningTriedAndSuccess) CronetEngineHolder.getInstance(tag).pinningEngine else null
            } else if (isPinningSupported()) {
                networkEngine = CronetEngineHolder.getInstance(tag).fallbackEngine
            } else {
                networkEngine = null
            }

            //Create Client with or without Pinning
            if (networkEngine != null) {
                // Only the experimental engine accepts request-finished listeners; each call gets
                // its own single-thread executor.
                if (networkEngine is ExperimentalCronetEngine) {
                    networkEngine.addRequestFinishedListener(RequestFinishedListener(certificateTransparency, Executors.newSingleThreadExecutor()))
                }
                val cronetBuilder = e21.a(networkEngine)
                // The default applies only when the builder left it unset.
                if (cronetBuilder.a == null) {
                    cronetBuilder.a = u65.a.a
                }

                // These pools are created anew for every client configured.
                val cronetInternalExecutorService = Executors.newFixedThreadPool(4)
                val executorService = Executors.newCachedThreadPool()
                val cronetCallbackExecutor = la5(la5.a(), la5.b(executorService))

                val responseRedirectionOnDownloadedListenerFactory = xc5()

                val httpEngine =
                    za5(networkEngine, cronetInternalExecutorService, cronetCallbackExecutor, responseRedirectionOnDownloadedListenerFactory, cronetBuilder.a)
                val httpInterceptor = e21(httpEngine, certificateTransparency, tag)

                okHttpBuilder.a(httpInterceptor)
            } else if (!isNonPinning && isPinningEnabled(tag)) {
                val builder = dj0.a()
                val certificatePinner = dj0(vp0.P(builder.a), null)

                // A different pinner resets E; an equal one leaves it.
                if (certificatePinner != okHttpBuilder.w) {
                    okHttpBuilder.E = null
                }
                okHttpBuilder.w = certificatePinner
                val networkHealthEventBuilder = PinningManager.buildHealthEvent(tag, PinningStatus.PINNING_SUCCESS)
                networkHealthEventBuilder.engineVariant = NetworkEngineVariant.OKHTTP_ENGINE_WITH_PINNING
                JumboTracker.trackHealthEvent(networkHealthEventBuilder.build(), null)

                okHttpBuilder.a(PinningInterceptor(tag)) // pinning interceptor
            }
        }
    }

    @Synchronized
    fun addInterceptors(tag: String, okHttpBuilder: tk4.a) {
        //Add Network Header Interceptor
        okHttpBuilder.a(NetworkHeaderInterceptor())
        //Add Authorization Interceptor
        TagRegistry2.logger?.prepareAuthorization(tag).let {
            okHttpBuilder.a(AuthorizationInterceptor(tag))
        }

        val tagItem: TagItem? = TagRegistry2.getInstance(tag)
        //Apply All Custom Interceptors in List
        val customInterceptors = tagItem?.interceptors
        if (customInterceptors != null && !customInterceptors.isEmpty()) {
            for (i in customInterceptors.indices) {
                okHttpBuilder.a(customInterceptors[i])
            }
        }

        //Add Curl Interceptor
        if (TagRegistry2.logger?.isCurlLoggingEnabled() == true) {
            // The curl interceptor is added only when the logger enables it, and that is recorded
            // as a debug event.
            val debugEvent = AppDebugEventsTracking.builder()
            debugEvent.eventName = AppDebugEventsTracking.EventName.API_CURL
            debugEvent.extraDetails = rt3.b(Pair<String, String>("var1", "CURL_LOGGIN_ENABLED"))
            debugEvent.send()
            okHttpBuilder.a(CurlLoggingInterceptor(tag))
        }
        //Add Response Interceptor
        okHttpBuilder.a(ResponseInterceptor())
        TagRegistry2.logger?.onInterceptorsAdded()

        configureClient(okHttpBuilder, tag, false)
    }

    /**
     * Calling again replaces the pinning and non-pinning clients for the tag but keeps an existing
     * fallback client.
     */
    fun initializeClients(tag: String) {
        // configureClient reads activeTag to build its request tracker, so this must come first.
        this.activeTag = tag

        val clientBuilder = tk4.a()
        TagRegistry2.logger?.onBuilderCreated()
        clientBuilder.g = false
        // Timeouts come from the tag's settings, in seconds.
        clientBuilder.y = ve8.b("timeout", TimeUnit.SECONDS, TagRegistry2.getInstance(tag).callTimeout)
        clientBuilder.z = ve8.b("timeout", TimeUnit.SECONDS, TagRegistry2.getInstance(tag).connectTimeout)
        clientBuilder.A = ve8.b("timeout", TimeUnit.SECONDS, TagRegistry2.getInstance(tag).readTimeout)
        clientBuilder.B = ve8.b("timeout", TimeUnit.SECONDS, TagRegistry2.getInstance(tag).writeTimeout)

        val authenticator = TagRegistry2.getInstance(tag).authenticator
        if (authenticator != null) {
            clientBuilder.h = authenticator
        }

        applyLogLevel(tag, clientBuilder)

        if (TagRegistry2.getInstance(tag).isCookieEnabled) {
            // The jar is installed whenever cookies are enabled, holding null when the name or
            // value is missing.
            var adobeMcCookie: fy0? = null
            val cookieValue = TagRegistry2.getInstance(tag).cookieValue
            if (cookieValue != null) {
                val cookieName = TagRegistry2.getInstance(tag).cookieName
                if (cookieName != null) {
                    val cookieBuilder = fy0.a()
                    val domain = r73.a("app.example")
                        ?: throw IllegalArgumentException("unexpected domain: " + "app.example")
                    cookieBuilder.d = domain
                    cookieBuilder.f = false
                    require("/".startsWith("/")) { "path must start with '/'" }
                    cookieBuilder.e = "/"
                    // Untrimmed value or name throws IllegalArgumentException.
                    require(cookieValue.trim() == cookieValue) { "value is not trimmed" }
                    cookieBuilder.b = cookieValue
                    require(cookieName.trim() == cookieName) { "name is not trimmed" }
                    cookieBuilder.a = cookieName
                    val name = cookieBuilder.a ?: throw NullPointerException("builder.name == null")
                    val value = cookieBuilder.b ?: throw NullPointerException("builder.value == null")
                    val expiresAt = cookieBuilder.c
                    val cookieDomain = cookieBuilder.d ?: throw NullPointerException("builder.domain == null")
                    adobeMcCookie = fy0(name, value, expiresAt, cookieDomain, cookieBuilder.e, false, false, false, cookieBuilder.f)
                }
            }
            clientBuilder.k = SingleCookieJar(adobeMcCookie)
        }

        val clients: ArrayList<tk4> = ArrayList()
        TagRegistry2.getInstance(tag)
        // Network interceptors are added under the same lock addInterceptors takes.
        synchronized(this) {

            //Main Request Interceptor
            val requestInterceptor = RequestInterceptor(tag, callback)
            clientBuilder.d.add(requestInterceptor)

            //Custom Network Interceptor
            val tagItem: TagItem? = TagRegistry2.getInstance(tag)
            val customNetworkInterceptors = tagItem?.networkInterceptors
            if (customNetworkInterceptors != null && !customNetworkInterceptors.isEmpty()) {
                val size = customNetworkInterceptors.size
                for (i in 0 until size) {
                    // Null entries in the custom list are skipped.
                    val interceptor = ListUtils.getOrNull(i, customNetworkInterceptors)
                    if (interceptor != null) {
                        clientBuilder.d.add(interceptor)
                    }
                }
            }
        }
        addInterceptors(tag, clientBuilder)
        isPinningBypassed(tag)
        val client = tk4(clientBuilder)

        // Derived from the finished non-pinning client, so it inherits every interceptor and
        // engine set above; only this copy gets the listener factory and cache.
        val pinningClientBuilder = tk4.a(client)
        if (isPinningBypassed(tag)) {
            // Clearing n resets E when n was set.
            if (null != pinningClientBuilder.n) {
                pinningClientBuilder.E = null
            }
            pinningClientBuilder.n = null
        }
        pinningClientBuilder.e = ConnectionTimingListenerFactory(eventListeners)
        setResponseCache(pinningClientBuilder)

        clients.add(tk4(pinningClientBuilder))
        clients.add(client)
        // Index 0 is the pinning client, index 1 the non-pinning one.
        pinningClients[tag] = clients[0]
        nonPinningClients[tag] = clients[1]

        // Creating Fallback Client
        if (!fallbackClients.containsKey(tag)) {
            val clientFallbackBuilder = tk4.a()
            TagRegistry2.logger?.onBuilderCreated()
            clientFallbackBuilder.g = false
            clientFallbackBuilder.y = ve8.b("timeout", TimeUnit.SECONDS, TagRegistry2.getInstance(tag).callTimeout)
            clientFallbackBuilder.z = ve8.b("timeout", TimeUnit.SECONDS, TagRegistry2.getInstance(tag).connectTimeout)
            clientFallbackBuilder.A = ve8.b("timeout", TimeUnit.SECONDS, TagRegistry2.getInstance(tag).readTimeout)
            clientFallbackBuilder.B = ve8.b("timeout", TimeUnit.SECONDS, TagRegistry2.getInstance(tag).writeTimeout)

            applyLogLevel(tag, clientFallbackBuilder)
            val defaultRequestInterceptor = RequestInterceptor(tag, callback)
            clientFallbackBuilder.d.add(defaultRequestInterceptor)

            //Add Response Interceptor
            clientFallbackBuilder.a(ResponseInterceptor())
            TagRegistry2.logger?.onInterceptorsAdded()

            configureClient(clientFallbackBuilder, tag, true)

            clientFallbackBuilder.e = ConnectionTimingListenerFactory(eventListeners)

            setResponseCache(clientFallbackBuilder)
            fallbackClients[tag] = tk4(clientFallbackBuilder)
        }
    }
}
