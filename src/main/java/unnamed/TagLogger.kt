/*
 * Builds a snapshot of network client settings from a LabeledItem preferences object, reading each
 * value once in init. Only the token, the debug, staging and verbose flags, the fetcher, call
 * adapter and converter factory lists, and the headers come from the preferences. Every other
 * setting gets a fixed value, either in init or in its declaration. All fields except isRetrying
 * and enabled are read-only after construction, and the preferences object itself stays reachable
 * through networkPreferences.
 */
package unnamed

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Authenticator
import retrofit2.CallAdapter
import retrofit2.Converter

class TagLogger(networkPreferencesInterface: LabeledItem) {
    val appName: String?
    val token: String?
    val isDebug: Boolean
    val isStaging: Boolean
    val baseUrlOverride: String?
    val secondaryBaseUrl: String?
    val isVerbose: Boolean
    val retryCount: Int
    val baseUrl: String?
    val fallbackUrl: String?
    var isRetrying: Boolean
    val fetchers: List<Fetcher>?
    val extraFetchers: List<Fetcher>?
    val callAdapterFactories: List<CallAdapter.Factory>?
    val converterFactories: List<Converter.Factory>?
    val headers: HashMap<String, String>?
    val connectTimeout: Long
    /**
     * Read, write and call timeouts, like the connect timeout, are each set to 30 in init.
     */
    val readTimeout: Long
    val writeTimeout: Long
    val callTimeout: Long
    val interceptor: RequestInterceptor?
    val isCacheEnabled: Boolean
    val isSecure: Boolean
    val isLogging: Boolean

    /** The host's network preferences that this snapshot was taken from. */
    val networkPreferences: LabeledItem = networkPreferencesInterface
    /**
     * Mirrors isLogging, which init sets to false, so this is false for every instance.
     */
    val isLoggingEnabled: Boolean get() = isLogging
    /**
     * Fixed at declaration, not read from the preferences: log level 0, no authenticator, cookies
     * off with null name and value, and every serialization and routing flag false.
     */
    val logLevel: Int = 0
    val skipNetworkEngine: Boolean = false
    val authenticator: Authenticator? = null
    val isCookieEnabled: Boolean = false
    val cookieName: String? = null
    val cookieValue: String? = null
    val appType: String? = null
    val userId: String? = null
    val serializeNull: Boolean = false
    val longOrDouble: Boolean = false
    val isEdgeRoutingEnabled: Boolean = false
    val isGatewayRoutingEnabled: Boolean = false

    /** Set from the certificate-pinning config (CertPinningHelper); pinning is on until it says otherwise. */
    var enabled: Boolean = true

    /** Extra headers, as request parameters. */
    val params: HashMap<String, Any>? get() = headers?.let { HashMap<String, Any>(it) }

    // Several preferences are still queried but fixed values are used in their place.
    init {
        networkPreferencesInterface.getAppVersion()
        networkPreferencesInterface.getClientId()
        appName = "CLIENT_ID_PLACEHOLDER"
        networkPreferencesInterface.getAppVersionCode()
        networkPreferencesInterface.getDeviceId()
        networkPreferencesInterface.getUserAgent()
        networkPreferencesInterface.getSessionId()
        token = networkPreferencesInterface.getToken()
        isDebug = networkPreferencesInterface.isDebug()
        isStaging = networkPreferencesInterface.isStaging()
        networkPreferencesInterface.getBaseUrlOverride()
        baseUrlOverride = null
        networkPreferencesInterface.getSecondaryBaseUrl()
        secondaryBaseUrl = null
        isVerbose = networkPreferencesInterface.isVerbose()
        networkPreferencesInterface.getRetryCount()
        retryCount = 0
        networkPreferencesInterface.getBaseUrl()
        // Base and fallback URLs are the same value, so a fallback targets the same host. The
        // system property storeob.baseUrl points them at another server (the local stand-in).
        baseUrl = System.getProperty("storeob.baseUrl") ?: "https://onboarding.example/"
        networkPreferencesInterface.getFallbackUrl()
        fallbackUrl = baseUrl
        networkPreferencesInterface.isRetryEnabled()
        networkPreferencesInterface.getMaxRetries()
        networkPreferencesInterface.getRetryDelay()
        networkPreferencesInterface.isRetrying()
        isRetrying = false
        // These lists and the headers map are taken straight from the preferences and may be null,
        // as their types allow.
        fetchers = networkPreferencesInterface.getFetchers()
        networkPreferencesInterface.getExtraFetchers()
        extraFetchers = null
        callAdapterFactories = networkPreferencesInterface.getCallAdapterFactories()
        converterFactories = networkPreferencesInterface.getConverterFactories()
        headers = networkPreferencesInterface.getHeaders()
        networkPreferencesInterface.getConnectTimeout()
        connectTimeout = 30L
        networkPreferencesInterface.getReadTimeout()
        readTimeout = 30L
        networkPreferencesInterface.getWriteTimeout()
        writeTimeout = 30L
        networkPreferencesInterface.getCallTimeout()
        callTimeout = 30L
        networkPreferencesInterface.getInterceptor()
        interceptor = null
        networkPreferencesInterface.isCacheEnabled()
        isCacheEnabled = false
        if (networkPreferencesInterface.getSessionExpiredFlag() == null) {
            AtomicBoolean(false)
        }
        if (networkPreferencesInterface.getTokenRefreshFlag() == null) {
            AtomicBoolean(false)
        }
        networkPreferencesInterface.isSecure()
        // isSecure is true for every instance, and isCacheEnabled is false.
        isSecure = true
        networkPreferencesInterface.isLogging()
        isLogging = false
    }
}
