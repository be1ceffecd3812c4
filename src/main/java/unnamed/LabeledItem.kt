/*
 * Declares the settings a host supplies for network setup: app and device identity, auth token,
 * environment and logging flags, base URLs, retry settings, fetchers, Retrofit call adapter and
 * converter factories, headers, timeouts, an interceptor and shared flags. Members with bodies
 * supply defaults, so an implementer must provide only the abstract ones.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * The host's network preferences for one network tag, read once by TagLogger. The preferences
 * that TagLogger queries but replaces with fixed values have neutral defaults.
 */
interface LabeledItem {
    fun getAppVersion(): String
    fun getClientId()
    fun getAppVersionCode(): Int
    fun getDeviceId(): Any? = null
    fun getUserAgent(): Any? = null
    fun getSessionId(): Any? = null
    fun getToken(): String?
    fun isDebug(): Boolean
    fun isStaging(): Boolean
    fun getBaseUrlOverride(): String? = null
    fun getSecondaryBaseUrl(): String? = null
    fun isVerbose(): Boolean
    fun getRetryCount(): Int = 0
    fun getBaseUrl(): String? = null
    fun getFallbackUrl(): String? = null
    fun isRetryEnabled(): Boolean = false
    fun getMaxRetries(): Int = 0
    fun getRetryDelay(): Long = 0L
    fun isRetrying(): Boolean = false
    fun getFetchers(): List<Fetcher>?
    fun getExtraFetchers(): List<Fetcher>? = null
    fun getCallAdapterFactories(): List<CallAdapter.Factory>?
    fun getConverterFactories(): List<Converter.Factory>?
    fun getHeaders(): HashMap<String, String>?
    fun getConnectTimeout(): Long = 0L
    fun getReadTimeout(): Long = 0L
    fun getWriteTimeout(): Long = 0L
    fun getCallTimeout(): Long = 0L
    fun getInterceptor(): RequestInterceptor? = null
    fun isCacheEnabled(): Boolean = false
    /**
     * Returning AtomicBoolean objects lets the implementer and its callers read and flip one
     * shared flag across threads.
     */
    fun getSessionExpiredFlag(): AtomicBoolean?
    fun getTokenRefreshFlag(): AtomicBoolean?
    fun isSecure(): Boolean = true
    fun isLogging(): Boolean = false
}
