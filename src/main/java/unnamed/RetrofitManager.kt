/*
 * Keeps Retrofit caches keyed by string and builds Retrofit instances from the TagRegistry2 entry
 * for a key. createService chooses a cache by whether HttpClientManager reports pinning for the
 * key: the service map when pinning is on, the normal map otherwise. A key missing from the chosen
 * map is logged as a TagInitializeException analytics event and then thrown as
 * TagNotInitializedException. The two builders differ only in the PassThroughConverterFactory that
 * the service variant adds. Nothing here fills the maps, so callers must put a Retrofit under a
 * key before createService asks for it.
 */
package unnamed

import com.library.zomato.jumbo2.tables.JEvent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {

    @JvmField
    val serviceRetrofits: HashMap<String, Retrofit>
    @JvmField
    val normalRetrofits: HashMap<String, Retrofit>
    @JvmField
    val sharedRetrofits: HashMap<String, Retrofit>

    init {
        normalRetrofits = HashMap<String, Retrofit>()
        serviceRetrofits = HashMap<String, Retrofit>()
        sharedRetrofits = HashMap<String, Retrofit>()
    }

    class TagNotInitializedException(str: String?) : RuntimeException(str)

    @JvmStatic
    fun clearCache() {
        /**
         * Returns quietly when there is no logger or no player cache directory. A deletion failure
         * is passed to the logger as a warning instead of being thrown.
         */
        val logger = TagRegistry2.logger ?: return
        val cacheDir = logger.getPlayer()?.cacheDirectory ?: return
        try {
            cacheDir.deleteRecursively()
        } catch (e: Exception) {
            logger.onWarning(e)
        }
    }

    @JvmStatic
    fun createServiceRetrofit(okHttp3Client: OkHttpClient, key: String): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        // The base URL is set only when the registry entry has one; Retrofit's build() throws when
        // no base URL is set, so a key without one makes this method throw.
        TagRegistry2.getInstance(key).baseUrl?.let { baseUrl ->
            retrofitBuilder.baseUrl(baseUrl)
        }
        // Retrofit asks converter factories in the order they were added. This pass-through
        // factory therefore gets the first chance at every type, the registered factories come
        // next, and Gson comes last.
        retrofitBuilder.addConverterFactory(PassThroughConverterFactory())
        TagRegistry2.getInstance(key).converterFactories?.forEach { converterFactory ->
            retrofitBuilder.addConverterFactory(converterFactory)
        }
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(SerializationUtils.buildGson(Origin.NETWORK, key)))
        TagRegistry2.logger?.onRetry()
        // Added before the registered adapters, so the LiveData call adapter is asked first.
        retrofitBuilder.addCallAdapterFactory(LiveDataCallAdapterFactory(key))

        TagRegistry2.getInstance(key).callAdapterFactories?.forEach { callAdapterFactory ->
            retrofitBuilder.addCallAdapterFactory(callAdapterFactory)
        }

        retrofitBuilder.client(okHttp3Client)
        return retrofitBuilder.build()
    }

    @JvmStatic
    fun createNormalRetrofit(okHttp3Client: OkHttpClient, key: String): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        TagRegistry2.getInstance(key).baseUrl?.let { baseUrl ->
            retrofitBuilder.baseUrl(baseUrl)
        }
        TagRegistry2.getInstance(key).converterFactories?.forEach { converterFactory ->
            retrofitBuilder.addConverterFactory(converterFactory)
        }
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(SerializationUtils.buildGson(Origin.NETWORK, key)))
        TagRegistry2.logger?.onRetry()
        retrofitBuilder.addCallAdapterFactory(LiveDataCallAdapterFactory(key))
        TagRegistry2.getInstance(key).callAdapterFactories?.forEach { callAdapterFactory ->
            retrofitBuilder.addCallAdapterFactory(callAdapterFactory)
        }

        retrofitBuilder.client(okHttp3Client)
        return retrofitBuilder.build()
    }

    @JvmStatic
    fun <S : Any> createService(serviceClass: Class<S>, key: String): S {
        return if (HttpClientManager.isPinningEnabled(key)) {
            if (serviceRetrofits.containsKey(key)) {
                serviceRetrofits[key]!!.create(serviceClass)
            } else {
                // The event data is the JSON of all registered tags for this key. The event is
                // sent before the exception is thrown, so every failed lookup is reported.
                val errorMsg = "$key has not been initialized for creating Retrofit Service"
                val eventBuilder = JEvent.Builder()
                eventBuilder.eventName = "TagInitializeException"
                eventBuilder.data = SerializationUtils.toJson(TagRegistry2.getTags(), key)
                AnalyticsManager.trackEvent(eventBuilder.build())
                throw TagNotInitializedException(errorMsg)
            }
        } else {
            if (normalRetrofits.containsKey(key)) {
                normalRetrofits[key]!!.create(serviceClass)
            } else {
                val errorMsg = "$key has not been initialized for creating Normal Client Service"
                val eventBuilder = JEvent.Builder()
                eventBuilder.eventName = "TagInitializeException"
                eventBuilder.data = SerializationUtils.toJson(TagRegistry2.getTags(), key)
                AnalyticsManager.trackEvent(eventBuilder.build())
                throw TagNotInitializedException(errorMsg)
            }
        }
    }
}
