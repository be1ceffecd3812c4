package unnamed

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * Network settings snapshot taken once at construction; later preference changes are not seen.
 */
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
    val readTimeout: Long
    val writeTimeout: Long
    val callTimeout: Long
    val interceptor: RequestInterceptor?
    val isCacheEnabled: Boolean
    val isSecure: Boolean
    val isLogging: Boolean

    // Several preferences are still queried but fixed values are used in their place.
    init {
        networkPreferencesInterface.getAppVersion()
        networkPreferencesInterface.getClientId()
        appName = "CLIENT_ID_PLACEHOLDER"
        networkPreferencesInterface.getAppVersionCode()
        networkPreferencesInterface.getDeviceId()
        networkPreferencesInterface.getUserAgent()
        networkPreferencesInterface.getSessionId()
        // Only token, debug, staging, verbose, fetchers, adapter and converter factories and
        // headers come from preferences.
        token = networkPreferencesInterface.getToken()
        isDebug = networkPreferencesInterface.isDebug()
        isStaging = networkPreferencesInterface.isStaging()
        networkPreferencesInterface.getBaseUrlOverride()
        baseUrlOverride = null
        networkPreferencesInterface.getSecondaryBaseUrl()
        secondaryBaseUrl = null
        isVerbose = networkPreferencesInterface.isVerbose()
        networkPreferencesInterface.getRetryCount()
        // Retries are off: retryCount stays 0 whatever getRetryCount returns.
        retryCount = 0
        networkPreferencesInterface.getBaseUrl()
        // Base and fallback URLs are the same value, so a fallback targets the same host.
        baseUrl = "https://onboarding.example"
        networkPreferencesInterface.getFallbackUrl()
        fallbackUrl = "https://onboarding.example"
        networkPreferencesInterface.isRetryEnabled()
        networkPreferencesInterface.getMaxRetries()
        networkPreferencesInterface.getRetryDelay()
        networkPreferencesInterface.isRetrying()
        // The only mutable field; it starts false regardless of the preference.
        isRetrying = false
        fetchers = networkPreferencesInterface.getFetchers()
        networkPreferencesInterface.getExtraFetchers()
        extraFetchers = null
        callAdapterFactories = networkPreferencesInterface.getCallAdapterFactories()
        converterFactories = networkPreferencesInterface.getConverterFactories()
        headers = networkPreferencesInterface.getHeaders()
        networkPreferencesInterface.getConnectTimeout()
        // All four timeouts are fixed at 30 regardless of the preference values.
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
        // Secure stays on, logging and cache stay off, independent of preferences.
        isSecure = true
        networkPreferencesInterface.isLogging()
        isLogging = false
    }
}
