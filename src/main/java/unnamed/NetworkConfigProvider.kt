/*
 * Supplies settings for an HTTP client built with Retrofit: an RxJava2 call adapter, a Gson
 * converter with a date adapter, an ordered interceptor list, the token, headers and version
 * values. The debug flag in NetworkConstants decides verbose and staging mode, the dev credentials
 * and the extra debug interceptors. Most of the on-event hooks do nothing.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Pair
import com.google.gson.internal.bind.DateTypeAdapter
import com.ralvovio.plugins.network.okhttp.PlutoOkhttpInterceptor
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class NetworkConfigProvider : LabeledItem {
    public override fun getCallAdapterFactories(): ArrayList<CallAdapter.Factory> = CollectionUtils2.arrayListOf(RxJava2CallAdapterFactory.create())

    // Dev-mode credentials are only read in debug builds.
    public fun getDevModeCredentials(): Pair<String, String> {
        if (NetworkConstants.isDebugMode) {
            val preferences: SharedPreferences = NetworkPreferences.preferences
            if (preferences.getBoolean("zdev_mode_state", false)) {
                val username: String = preferences.getString("zdev_username", "") ?: ""
                return Pair(username, preferences.getString("zdev_password", "") ?: "")
            }
        }
        return Pair("", "")
    }

    public override fun isDebug(): Boolean {
        return NetworkConstants.isDebugMode
    }

    public fun onNetworkReady(): Unit = Unit

    /**
     * A null token from the communicator is returned as an empty string.
     */
    public override fun getToken(): String = StringUtils.nullToEmpty(NetworkHolder.communicator.getToken())

    public override fun isVerbose(): Boolean {
        NetworkConstants.apiVersion
        return NetworkConstants.isDebugMode
    }

    public fun onRequestPrepared(): Unit = Unit

    public fun onResponseParsed(): Unit = Unit

    public fun getApiVersion(): Int {
        NetworkConstants.apiVersion
        return NetworkConstants.apiVersion
    }

    /**
     * Each call returns a new empty map, so nothing added to it is kept for later calls.
     */
    public override fun getHeaders(): HashMap<String, String> = HashMap()

    public fun getCommonQuery(): String {
        NetworkConstants.apiVersion
        return NetworkConstants.commonQuery
    }

    /**
     * Returns the same API version value that getApiVersion returns.
     */
    public override fun getAppVersionCode(): Int {
        NetworkConstants.apiVersion
        return NetworkConstants.apiVersion
    }

    public fun onHeadersBuilt(): Unit = Unit

    public override fun getAppVersion(): String {
        NetworkConstants.apiVersion
        return NetworkConstants.appVersion
    }

    /**
     * Each call creates a new flag that starts as false, so no flag state is shared between calls.
     */
    public override fun getTokenRefreshFlag(): AtomicBoolean = AtomicBoolean(false)

    public override fun getClientId(): Unit = Unit

    public override fun getConverterFactories(): ArrayList<Converter.Factory> {
        // A new Gson instance is built on each call, with the date adapter registered before
        // build.
        val gsonBuilder = GsonConfigBuilder()
        gsonBuilder.registerAdapter(DateTypeAdapter())
        return CollectionUtils2.arrayListOf(GsonConverterFactory.create(gsonBuilder.build()))
    }

    public fun onTokenExpired(): Unit = Unit

    public fun onClientCreated(): Unit = Unit

    public override fun isStaging(): Boolean {
        NetworkConstants.apiVersion
        return NetworkConstants.isDebugMode
    }

    public fun onCacheConfigured(): Unit = Unit

    public fun onCookiesLoaded(): Unit = Unit

    public fun onLoggedOut(): Unit = Unit

    public fun onForceUpdateRequired(): Unit = Unit

    public override fun getFetchers(): ArrayList<Fetcher> {
        // Order matters because interceptors run in list order. In debug mode four come first: the
        // response listener, the network inspector, the context interceptor and body-level
        // logging. The header, logout and API logging interceptors always come last. Outside debug
        // mode only those last three are added.
        val arrayList: ArrayList<Fetcher> = ArrayList()
        if (NetworkConstants.isDebugMode) {
            val loggingInterceptor = NetworkLoggingInterceptor()
            loggingInterceptor.level = NetworkLoggingInterceptor.Level.BODY
            arrayList.add(ResponseListenerInterceptor)
            arrayList.add(PlutoOkhttpInterceptor.Companion)
            arrayList.add(ContextInterceptor(ContextInterceptor.ContextHolder(NetworkHolder.communicator.getApplication()).context))
            arrayList.add(loggingInterceptor)
        }
        arrayList.add(NetworkHeaderInterceptor(this))
        arrayList.add(LogoutInterceptor())
        arrayList.add(ApiLoggingInterceptor())
        return arrayList
    }

    public fun onCertificateChecked(): Unit = Unit

    public fun onServerError(): Unit = Unit

    public fun onNetworkError(): Unit = Unit

    public override fun getSessionExpiredFlag(): AtomicBoolean = AtomicBoolean(false)

    public fun onRetryScheduled(): Unit = Unit

    public fun onRequestStarted(): Unit = Unit

    public fun onRequestFinished(): Unit = Unit

    public fun onSessionRestored() = Unit

    public fun onUnauthorized() = Unit

    public fun onMaintenanceMode() = Unit
}
