package unnamed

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

    override val apiKey: String
        get() = NetworkConstants.commonQuery

    /**
     * Each read returns a new empty map, so entries added by a caller are not kept.
     */
    override val defaultHeaders: HashMap<String, String>
        get() = HashMap()

    /**
     * Credentials are returned only in debug mode with the dev-mode preference on; otherwise both
     * parts are empty strings.
     */
    override val devCredentials: Pair<String, String>
        get() = if (NetworkConstants.isDebugMode
            && NetworkPreferences.preferences.getBoolean("zdev_mode_state", false)) {
            Pair(
                NetworkPreferences.preferences.getString("zdev_username", "") ?: "",
                NetworkPreferences.preferences.getString("zdev_password", "") ?: ""
            )
        } else {
            Pair("", "")
        }

    /**
     * Debuggable, dev and staging modes all follow the same debug flag.
     */
    override val isDebuggable: Boolean
        get() {
            return NetworkConstants.isDebugMode
        }

    override val isDevMode: Boolean
        get() = NetworkConstants.isDebugMode

    override val isStagingMode: Boolean
        get() {
            return NetworkConstants.isDebugMode
        }

    override val labelItem: String
        get() = NetworkHolder.communicator.labelText().nullToEmpty

    /**
     * The lifecycle and request callbacks below do nothing in this config.
     */
    override fun onAppPause() {

    }

    override fun onAppResume() {

    }

    override fun onAppStart() {

    }

    override fun onConfigChanged() {

    }

    override fun onLogout() {

    }

    override fun onNetworkChanged() {

    }

    override fun onSessionExpired() {

    }

    override fun onTokenRefresh() {

    }

    /**
     * appId and minVersionCode both report the API version.
     */
    override val appId: Int
        get() {
            return NetworkConstants.apiVersion
        }

    override val minVersionCode: Int
        get() {
            return NetworkConstants.apiVersion
        }

    override val appName: String
        get() {
            return NetworkConstants.appName
        }

    /**
     * Each read rebuilds Gson with the Date adapter registered and wraps it in a new converter
     * factory.
     */
    override val converterFactories: ArrayList<Converter.Factory>
        get() {
            val gsonConfigurator = GsonConfigurator()
            gsonConfigurator.registerAdapter(DateTypeAdapter())
            val gson: Gson = gsonConfigurator.build()

            return CollectionUtils2.arrayListOf(GsonConverterFactory.create(gson))
        }


    override fun resetSession() {


    }

    override fun onRequestStart() {

    }

    override fun onRequestEnd() {

    }

    override fun onErrorReported() {

    }

    /**
     * Each read creates a new flag set to false, so a value set on one read is never seen by the
     * next.
     */
    override val cancelFlag: AtomicBoolean
        get() = AtomicBoolean(false)

    override val retryFlag: AtomicBoolean
        get() = AtomicBoolean(false)

    override fun onRetry() {

    }

    override fun getClientId() {

    }

    override fun onTimeout() {

    }

    override fun clearCache() {

    }

    override fun onCacheReset() {

    }

    override fun onDebugLog() {

    }

    override fun onAnalyticsReady() {

    }


    override val callAdapterFactories: ArrayList<CallAdapter.Factory>
        get() = CollectionUtils2.arrayListOf(RxJava2CallAdapterFactory.create())


    override fun onPrefsLoaded() {

    }


    override val interceptors: ArrayList<Interceptor>
        get() {
            val interceptors = ArrayList<Interceptor>()
            // In debug mode the list starts with the debug, context and body-logging interceptors;
            // the header and common interceptors are always added last.
            if (NetworkConstants.isDebugMode) {
                val loggingInterceptor = LoggingInterceptor()
                loggingInterceptor.level = LoggingInterceptor.Level.BODY
                interceptors.add(DebugInterceptor)
                // The builder is used only to supply the application context.
                val contextInterceptorBuilder = ContextInterceptor.Builder(NetworkHolder.communicator.appContext())
                interceptors.add(ContextInterceptor(contextInterceptorBuilder.context))
                interceptors.add(loggingInterceptor)
            }
            interceptors.add(NetworkHeaderInterceptor(this))
            interceptors.add(CommonInterceptor())

            return interceptors
        }

}
