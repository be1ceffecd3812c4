/*
 * Builds and caches OkHttp clients per tag. initializeClients assembles a base builder from the
 * tag's TagRegistry2 settings and adds interceptors, then configureClient routes calls through a
 * Cronet engine or an OkHttp certificate-pinner path. Each tag ends up with three clients in three
 * maps, read later through getPinningClient, getNonPinningClient and findClient, which throw when
 * the tag was never initialized. The object's monitor guards interceptor assembly, while the maps
 * are plain HashMaps written in initializeClients. callback is passed into each
 * ApiFailureInterceptor at build time, so it must be set before initializeClients for that client
 * to see it.
 */
package unnamed

import android.os.Build
import com.google.net.cronet.okhttptransport.CronetInterceptor
import com.library.zomato.jumbo2.tables.JEvent
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Cookie
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.chromium.net.CronetEngine

object HttpClientManager {

    /**
     * Read by isPinningBypassed on every call and handed to ApiFailureInterceptor when a client is
     * built; while it is null, bypass is never reported.
     */
    @JvmField
    var callback: PlayerControls? = null

    /**
     * Last tag passed to initializeClients; it is written there and not read anywhere in this
     * object.
     */
    @JvmField
    var activeTag: String? = null

    /**
     * Only seeds the level of the per-tag interceptors in applyLogLevel; it is never added to a
     * builder here.
     */
    @JvmField
    val loggingInterceptor = HttpLoggingInterceptor()

    /**
     * Keyed by tag and filled together with nonPinningClients on every initializeClients call,
     * replacing earlier clients for the same tag.
     */
    @JvmField
    val pinningClients = HashMap<String, OkHttpClient>()

    @JvmField
    val nonPinningClients = HashMap<String, OkHttpClient>()

    /**
     * Filled once per tag: later initializeClients calls keep the first fallback client.
     */
    @JvmField
    val fallbackClients = HashMap<String, OkHttpClient>()

    /**
     * Shared by every ConnectionTimingListenerFactory this object creates, for both pinning and
     * fallback clients; 50 is only the initial capacity.
     */
    @JvmField
    val eventListeners = HashMap<String, ConnectionTimings>(50)

    /**
     * When a pinning re-init is flagged, it sleeps 200 ms once and clears the flag before the
     * lookup. Example: flag true and tag present in pinningClients, so it sleeps, sets the flag
     * false and returns that client. A missing tag throws TagNotInitializedException, whose
     * message names the client kind.
     */
    @JvmStatic
    fun findClient(tag: String, isPinning: Boolean): OkHttpClient {
        val pendingPinningUpdate = CertPinningHelper.reinitInProgress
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
                RetrofitManager.TagNotInitializedException("$tag has not been initialized for creating Pinning Client")
            } else {
                RetrofitManager.TagNotInitializedException("$tag has not been initialized for creating Non-Pinning Client")
            }
        }
    }

    /**
     * The fast path returns a cached client without touching the re-init flag. On a miss it tracks
     * a TagInitializeException event with the registered tags and the missing tag, then falls into
     * findClient, which throws unless the tag was stored during its wait.
     */
    @JvmStatic
    fun getNonPinningClient(tag: String): OkHttpClient {
        if (nonPinningClients.containsKey(tag)) {
            return nonPinningClients[tag]!!
        } else {
            val networkHealthEventJE = JEvent.Builder()
            networkHealthEventJE.eventType = "TagInitializeException"
            networkHealthEventJE.eventProperties = SerializationUtils.toJson(TagRegistry2.getTags(), tag)
            AnalyticsTracker2.track(networkHealthEventJE.build())
        }
        return findClient(tag, false)
    }

    /**
     * Same flow as getNonPinningClient, but against pinningClients.
     */
    @JvmStatic
    fun getPinningClient(tag: String): OkHttpClient {
        if (pinningClients.containsKey(tag)) {
            return pinningClients[tag]!!
        } else {
            val networkHealthEventJE = JEvent.Builder()
            networkHealthEventJE.eventType = "TagInitializeException"
            networkHealthEventJE.eventProperties = SerializationUtils.toJson(TagRegistry2.getTags(), tag)
            AnalyticsTracker2.track(networkHealthEventJE.build())
        }
        return findClient(tag, true)
    }

    /**
     * Adds a fresh per-tag logging interceptor only when the tag enables logging. Example:
     * logLevel 2 with the shared level at BODY yields HEADERS.
     */
    @JvmStatic
    fun applyLogLevel(tag: String, builder: OkHttpClient.Builder) {
        if (TagRegistry2.getInstance(tag).isLoggingEnabled) {
            // Unknown levels keep the shared interceptor's current level
            val tagInterceptor = HttpLoggingInterceptor()
            tagInterceptor.level = loggingInterceptor.level
            when (TagRegistry2.getInstance(tag).logLevel) {
                0 -> tagInterceptor.level = HttpLoggingInterceptor.Level.NONE
                1 -> tagInterceptor.level = HttpLoggingInterceptor.Level.BASIC
                2 -> tagInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
                3 -> tagInterceptor.level = HttpLoggingInterceptor.Level.BODY
            }
            builder.addInterceptor(tagInterceptor)
        }
    }

    @JvmStatic
    fun isPinningEnabled(tag: String): Boolean {
        // Example: tag "api" reads key "pinning_tag_enabledapi". A missing key and missing
        // preferences both mean enabled.
        val prefKey = "pinning_tag_enabled" + tag
        val sharedPreferences = UniqueHashPrefs.preferences
        return sharedPreferences?.getBoolean(prefKey, true) ?: true
    }

    /**
     * True from API 23 (M) up, and each true result also calls the logger's onCronetSupported, so
     * every call has a side effect.
     */
    @JvmStatic
    fun isPinningSupported(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TagRegistry2.logger?.onCronetSupported()
            return true
        }
        return false
    }

    /**
     * With no callback it returns false and does nothing else. Otherwise it calls onPinningCheck
     * on every call and bypasses only for non-staging tags whose logger allows it; a null logger
     * means no bypass.
     */
    @JvmStatic
    fun isPinningBypassed(tag: String): Boolean {
        val networkSpecificConfig = callback
        return networkSpecificConfig?.run {
            onPinningCheck()
            val staging = TagRegistry2.getInstance(tag).isStaging
            !staging && TagRegistry2.logger?.isPinningBypassAllowed() == true
        } ?: false
    }

    /**
     * Attaches a 10 MB cache (10 × 1024 × 1024 = 10,485,760 bytes) in the app cache dir. A null
     * appContext throws at !!, and the catch logs it, leaving the builder without a cache.
     */
    @JvmStatic
    fun setResponseCache(builder: OkHttpClient.Builder) {
        try {
            val context = NetworkInitializer.appContext!!
            val cacheDir = context.cacheDir
            if (cacheDir != null) {
                builder.cache(Cache(File(cacheDir, "ConsumerHttpResponseCache"), 10L * 1024 * 1024))
            }
        } catch (ex: Exception) {
            TagRegistry2.logger?.logException(ex)
        }
    }

    /**
     * Does nothing for tags that skip the network engine or are bypassed. Otherwise it picks an
     * engine: a newly built pinning engine when pinning is enabled, supported and requested; else
     * the tag's shared cronetEngine on supported devices; else none.
     */
    @JvmStatic
    fun configureClient(okHttpBuilder: OkHttpClient.Builder, tag: String, isNonPinning: Boolean) {
        if (!TagRegistry2.getInstance(tag).skipNetworkEngine && !isPinningBypassed(tag)) {
            val networkEngine: CronetEngine?

            //Check if Pinning Client should be enabled
            if (isPinningEnabled(tag) && isPinningSupported() && !isNonPinning) {
                val engineHolder = CronetEngineHolder.Registry.getInstance(tag)
                var isPinningTriedAndSuccess = false
                try {
                    // Builds a new engine on each call and overwrites the holder's pinningEngine;
                    // the success report runs only if build() did not throw.
                    engineHolder.pinningEngine = engineHolder.createBuilder(NetworkInitializer.appContext!!, engineHolder.createStoragePath("pinning")).build()
                    CronetEngineHolder.reportFailure(tag, true, null, NetworkEngineVariant.CRONET_ENGINE_WITH_PINNING)
                    isPinningTriedAndSuccess = true
                } catch (e: Exception) {
                    CronetEngineHolder.reportFailure(tag, false, e.message, NetworkEngineVariant.CRONET_ENGINE_WITH_PINNING)
                    TagRegistry2.logger?.logException(e)
                }
                // A failed build leaves the engine null, which sends a pinning client down the
                // OkHttp pinner path below.
                networkEngine = if (isPinningTriedAndSuccess) CronetEngineHolder.Registry.getInstance(tag).pinningEngine else null
            } else if (isPinningSupported()) {
                // Covers fallback clients and tags with pinning disabled, on supported devices.
                networkEngine = CronetEngineHolder.Registry.getInstance(tag).cronetEngine
            } else {
                // Below API 23 no engine is used at all.
                networkEngine = null
            }

            //Create Client with or without Pinning
            if (networkEngine != null) {
                // OkHttp's calls are carried out by the Cronet engine.
                okHttpBuilder.addInterceptor(CronetInterceptor.newBuilder(networkEngine).build())
            } else if (!isNonPinning && isPinningEnabled(tag)) {
                // The code has no pins to give, so this pinner pins nothing: report pinning as failed.
                val certificatePinner = CertificatePinner.Builder().build()
                okHttpBuilder.certificatePinner(certificatePinner)
                // Tracked each time such a builder is configured. Example: on API 21 with pinning
                // enabled, the main client reaches this point, while fallback clients
                // (isNonPinning true) never do.
                val networkHealthEventBuilder = CertPinningHelper.newEventBuilder(tag, EventType.PINNING_FAILED)
                networkHealthEventBuilder.networkEngineVariant = NetworkEngineVariant.OKHTTP_ENGINE_WITH_PINNING
                AnalyticsTracker2.track(networkHealthEventBuilder.build(), null)

                // Without an engine and without pinning wanted, none of this runs and the client
                // uses plain OkHttp.
                okHttpBuilder.addInterceptor(SslFallbackInterceptor(tag)) // pinning interceptor
            }
        }
    }

    /**
     * Holds the object monitor, the same lock as the synchronized block in initializeClients.
     * Application interceptors run in the order added: header, authorization, the tag's fetchers,
     * optional curl logging and response, then whatever configureClient adds. So a
     * CronetInterceptor sees the request after all of them.
     */
    @Synchronized
    fun addInterceptors(tag: String, okHttpBuilder: OkHttpClient.Builder) {
        //Add Network Header Interceptor
        okHttpBuilder.addInterceptor(NetworkHeaderInterceptor(TagRegistry2.getInstance(tag).networkPreferences))
        //Add Authorization Interceptor
        TagRegistry2.logger?.prepareAuthorization(tag).let {
            // prepareAuthorization runs first when a logger exists; the AuthorizationInterceptor
            // is added whether or not one does.
            okHttpBuilder.addInterceptor(AuthorizationInterceptor(tag))
        }

        val tagItem: TagLogger? = TagRegistry2.getInstance(tag)
        //Apply All Custom Interceptors in List
        val customInterceptors = tagItem?.fetchers
        // A null or empty fetcher list adds nothing.
        if (customInterceptors != null && !customInterceptors.isEmpty()) {
            for (i in customInterceptors.indices) {
                okHttpBuilder.addInterceptor(customInterceptors[i])
            }
        }

        //Add Curl Interceptor
        if (TagRegistry2.logger?.isCurlLoggingEnabled() == true) {
            // Each builder assembled while curl logging is on tracks one API_CURL event.
            val debugEvent = JEvent.Builder()
            debugEvent.eventName = "API_CURL"
            debugEvent.var1 = "CURL_LOGGIN_ENABLED"
            AnalyticsTracker2.track(debugEvent.build())
            okHttpBuilder.addInterceptor(ApiCurlLoggingInterceptor(tag))
        }
        //Add Response Interceptor
        okHttpBuilder.addInterceptor(ResponseInterceptor())
        TagRegistry2.logger?.onInterceptorsAdded()

        // Called last with isNonPinning false, so the main builder takes the pinning engine path
        // when allowed.
        configureClient(okHttpBuilder, tag, false)
    }

    /**
     * Must run for a tag before any client getter, or the getters throw. The base builder gets
     * timeouts, auth, logging, cookies and interceptors before build(). The pinning client is then
     * derived from that built client, so both share every interceptor and engine setup and differ
     * only in proxy, event listener and cache.
     */
    fun initializeClients(tag: String) {
        this.activeTag = tag

        val clientBuilder = OkHttpClient.Builder()
        TagRegistry2.logger?.onBuilderCreated()
        // OkHttp itself does not retry failed connections on these clients.
        clientBuilder.retryOnConnectionFailure(false)
        // Timeouts are read as seconds; in OkHttp a value of 0 means no timeout.
        clientBuilder.callTimeout(TagRegistry2.getInstance(tag).callTimeout, TimeUnit.SECONDS)
        clientBuilder.connectTimeout(TagRegistry2.getInstance(tag).connectTimeout, TimeUnit.SECONDS)
        clientBuilder.readTimeout(TagRegistry2.getInstance(tag).readTimeout, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(TagRegistry2.getInstance(tag).writeTimeout, TimeUnit.SECONDS)

        val authenticator = TagRegistry2.getInstance(tag).authenticator
        if (authenticator != null) {
            clientBuilder.authenticator(authenticator)
        }

        applyLogLevel(tag, clientBuilder)

        if (TagRegistry2.getInstance(tag).isCookieEnabled) {
            var adobeMcCookie: Cookie? = null
            val cookieValue = TagRegistry2.getInstance(tag).cookieValue
            if (cookieValue != null) {
                val cookieName = TagRegistry2.getInstance(tag).cookieName
                if (cookieName != null) {
                    // A name or value with leading or trailing whitespace throws
                    // IllegalArgumentException here and aborts initializeClients before any client
                    // is stored.
                    require(cookieValue.trim() == cookieValue) { "value is not trimmed" }
                    require(cookieName.trim() == cookieName) { "name is not trimmed" }
                    adobeMcCookie = Cookie.Builder().name(cookieName).value(cookieValue).domain("app.example").path("/").build()
                }
            }
            // When either cookie part is null, the jar receives null.
            clientBuilder.cookieJar(SingleCookieJar(adobeMcCookie))
        }

        val clients: ArrayList<OkHttpClient> = ArrayList()
        TagRegistry2.getInstance(tag)
        // ApiFailureInterceptor is added before the tag's extraFetchers, so it runs first among
        // the network interceptors. callback is read now, so later changes to it do not reach this
        // client.
        synchronized(this) {

            //Main Request Interceptor
            val requestInterceptor = ApiFailureInterceptor(tag, callback)
            clientBuilder.addNetworkInterceptor(requestInterceptor)

            //Custom Network Interceptor
            val tagItem: TagLogger? = TagRegistry2.getInstance(tag)
            val customNetworkInterceptors = tagItem?.extraFetchers
            if (customNetworkInterceptors != null && !customNetworkInterceptors.isEmpty()) {
                val size = customNetworkInterceptors.size
                for (i in 0 until size) {
                    // getOrNull skips null entries without stopping the loop.
                    val interceptor = customNetworkInterceptors.getOrNull(i)
                    if (interceptor != null) {
                        clientBuilder.addNetworkInterceptor(interceptor)
                    }
                }
            }
        }
        addInterceptors(tag, clientBuilder)
        isPinningBypassed(tag)
        // Stored as the non-pinning client after the pinning client is derived from it.
        val client = clientBuilder.build()

        val pinningClientBuilder = client.newBuilder()
        // Bypass is evaluated again here, which calls onPinningCheck again.
        if (isPinningBypassed(tag)) {
            pinningClientBuilder.proxy(null)
        }
        pinningClientBuilder.eventListenerFactory(ConnectionTimingListenerFactory(eventListeners))
        setResponseCache(pinningClientBuilder)

        clients.add(pinningClientBuilder.build())
        clients.add(client)
        // Relies on the add order above: index 0 is the derived client and index 1 is the base
        // client.
        pinningClients[tag] = clients[0]
        nonPinningClients[tag] = clients[1]

        // Creating Fallback Client
        if (!fallbackClients.containsKey(tag)) {
            val clientFallbackBuilder = OkHttpClient.Builder()
            TagRegistry2.logger?.onBuilderCreated()
            clientFallbackBuilder.retryOnConnectionFailure(false)
            clientFallbackBuilder.callTimeout(TagRegistry2.getInstance(tag).callTimeout, TimeUnit.SECONDS)
            clientFallbackBuilder.connectTimeout(TagRegistry2.getInstance(tag).connectTimeout, TimeUnit.SECONDS)
            clientFallbackBuilder.readTimeout(TagRegistry2.getInstance(tag).readTimeout, TimeUnit.SECONDS)
            clientFallbackBuilder.writeTimeout(TagRegistry2.getInstance(tag).writeTimeout, TimeUnit.SECONDS)

            applyLogLevel(tag, clientFallbackBuilder)
            val defaultRequestInterceptor = ApiFailureInterceptor(tag, callback)
            clientFallbackBuilder.addNetworkInterceptor(defaultRequestInterceptor)

            //Add Response Interceptor
            clientFallbackBuilder.addInterceptor(ResponseInterceptor())
            TagRegistry2.logger?.onInterceptorsAdded()

            // With isNonPinning true it never builds a pinning engine or adds the empty pinner; on
            // supported devices it uses the shared cronetEngine if one is present.
            configureClient(clientFallbackBuilder, tag, true)

            clientFallbackBuilder.eventListenerFactory(ConnectionTimingListenerFactory(eventListeners))

            setResponseCache(clientFallbackBuilder)
            fallbackClients[tag] = clientFallbackBuilder.build()
        }
    }
}
