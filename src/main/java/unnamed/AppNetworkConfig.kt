/*
 * Supplies the networking layer's configuration to Retrofit: headers, token, version values, Gson
 * and RxJava2 factories, and the interceptor chain. Most values come from NetworkConstants, and
 * isDebugMode alone switches the debug, verbose and staging flags, the developer credentials and
 * the debug-only interceptors together. The parameterless lifecycle-style hooks, resetSession and
 * clearCache have empty bodies, so calling them changes nothing.
 */
package unnamed

import com.ralvovio.plugins.network.okhttp.PlutoOkhttpInterceptor
import android.util.Pair
import com.google.gson.Gson
import com.google.gson.internal.bind.DateTypeAdapter
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.atomic.AtomicBoolean

class AppNetworkConfig : LabeledItem {

    val apiKey: String
        get() = NetworkConstants.commonQuery

    /**
     * A new empty map is returned on every call, so this config adds no extra headers here.
     */
    override fun getHeaders(): HashMap<String, String> = HashMap()

    val devCredentials: Pair<String, String>
        get() = if (NetworkConstants.isDebugMode
            && NetworkPreferences.preferences.getBoolean("zdev_mode_state", false)) {
            Pair(
                NetworkPreferences.preferences.getString("zdev_username", "") ?: "",
                NetworkPreferences.preferences.getString("zdev_password", "") ?: ""
            )
        } else {
            Pair("", "")
        }

    override fun isDebug(): Boolean {
            return NetworkConstants.isDebugMode
        }

    override fun isVerbose(): Boolean = NetworkConstants.isDebugMode

    override fun isStaging(): Boolean {
            return NetworkConstants.isDebugMode
        }

    override fun getToken(): String = NetworkHolder.communicator.getToken().nullToEmpty()

    fun onAppPause() {

    }

    fun onAppResume() {

    }

    fun onAppStart() {

    }

    fun onConfigChanged() {

    }

    fun onLogout() {

    }

    fun onNetworkChanged() {

    }

    fun onSessionExpired() {

    }

    fun onTokenRefresh() {

    }

    /**
     * appId returns apiVersion, the same value as getAppVersionCode, not a separate id.
     */
    val appId: Int
        get() {
            return NetworkConstants.apiVersion
        }

    override fun getAppVersionCode(): Int {
            return NetworkConstants.apiVersion
        }

    override fun getAppVersion(): String {
            return NetworkConstants.appVersion
        }

    override fun getConverterFactories(): ArrayList<Converter.Factory> {
            val gsonConfigurator = GsonConfigBuilder()
            // The adapter is registered before build so that Date fields are handled by
            // DateTypeAdapter when Retrofit converts bodies.
            gsonConfigurator.registerAdapter(DateTypeAdapter())
            val gson: Gson = gsonConfigurator.build()

            return CollectionUtils2.arrayListOf(GsonConverterFactory.create(gson))
        }


    fun resetSession() {


    }

    fun onRequestStart() {

    }

    fun onRequestEnd() {

    }

    fun onErrorReported() {

    }

    /**
     * Each call returns a fresh AtomicBoolean set to false, so a flag set by one caller is not
     * seen through a later call; the same holds for the token refresh flag.
     */
    override fun getSessionExpiredFlag(): AtomicBoolean = AtomicBoolean(false)

    override fun getTokenRefreshFlag(): AtomicBoolean = AtomicBoolean(false)

    fun onRetry() {

    }

    override fun getClientId() {

    }

    fun onTimeout() {

    }

    fun clearCache() {

    }

    fun onCacheReset() {

    }

    fun onDebugLog() {

    }

    fun onAnalyticsReady() {

    }


    override fun getCallAdapterFactories(): ArrayList<CallAdapter.Factory> = CollectionUtils2.arrayListOf(RxJava2CallAdapterFactory.create())


    fun onPrefsLoaded() {

    }


    override fun getFetchers(): ArrayList<Fetcher> {
            val interceptors = ArrayList<Fetcher>()
            // In debug mode the Pluto, context and BODY-level logging interceptors are added
            // first, in that order; the header and API logging interceptors are always added last.
            if (NetworkConstants.isDebugMode) {
                val loggingInterceptor = NetworkLoggingInterceptor()
                loggingInterceptor.level = NetworkLoggingInterceptor.Level.BODY
                interceptors.add(PlutoOkhttpInterceptor)
                val contextInterceptorBuilder = ContextInterceptor.ContextHolder(NetworkHolder.communicator.getApplication())
                interceptors.add(ContextInterceptor(contextInterceptorBuilder.context))
                interceptors.add(loggingInterceptor)
            }
            interceptors.add(NetworkHeaderInterceptor(this))
            interceptors.add(ApiLoggingInterceptor())

            return interceptors
        }

}
