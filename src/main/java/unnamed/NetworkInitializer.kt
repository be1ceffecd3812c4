/*
 * Sets up networking per tag. It stores the application context, registers callbacks, the version
 * code and the network config the first time a tag is seen, and builds the tag's Retrofit
 * instances once. All state lives in shared singletons keyed by tag (TagRegistry2,
 * HttpClientManager, AppVersionHolder, RetrofitManager), so repeating initialize with the same tag
 * skips registration and building. TagFlags.update still runs on every call.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.library.zomato.jumbo2.tables.JEvent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkInitializer {

    @JvmField
    var appContext: Context? = null

    @JvmStatic
    fun initialize(
        context: Context,
        networkConfig: TagLogger,
        tagRegistryApi: PlayerControls,
        tag: String
    ) {
        // The context is stored first because the blocks below read appContext with !!.
        appContext = context
        ResourceUtils.context = context

        // Only a tag missing from tagInstances triggers registration. The logger and callbacks are
        // global, so the tagRegistryApi of the latest new tag replaces the earlier ones.
        if (TagRegistry2.tagInstances.containsKey(tag).not()) {
            TagRegistry2.logger = tagRegistryApi
            HttpClientManager.callback = tagRegistryApi
            AppVersionHolder.callback = tagRegistryApi

            // Failures while reading package data are logged as warnings and do not stop
            // initialization.
            try {
                val app = appContext!!
                app.packageName?.let {
                    app.packageManager?.getInstallerPackageName(it)
                }
            } catch (ex: Exception) {
                TagRegistry2.logger?.onWarning(ex)
            }

            try {
                val app = appContext!!
                // If the package name or package info is missing, versionCode keeps its previous
                // value.
                AppVersionHolder.versionCode = app.packageName?.let {
                    app.packageManager?.getPackageInfo(it, 0)?.versionCode
                } ?: AppVersionHolder.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                TagRegistry2.logger?.onWarning(e)
            }

            if (!TagRegistry2.tagInstances.containsKey(tag)) {
                TagRegistry2.tagInstances[tag] = networkConfig
            }
        }

        val clientManager = HttpClientManager

        TagFlags.update(tag, false)

        // Clients and Retrofits are built only when neither map holds the tag; otherwise the
        // logger just records that the tag is already initialized.
        if (!RetrofitManager.serviceRetrofits.containsKey(tag) && !RetrofitManager.normalRetrofits.containsKey(
                tag
            )
        ) {
            clientManager.initializeClients(tag)
            val retrofit = RetrofitManager.createNormalRetrofit(
                HttpClientManager.getPinningClient(tag), tag
            )
            val serviceRetrofit = RetrofitManager.createServiceRetrofit(
                HttpClientManager.getNonPinningClient(tag), tag
            )
            RetrofitManager.serviceRetrofits[tag] = retrofit
            RetrofitManager.normalRetrofits[tag] = serviceRetrofit

            // The shared Retrofit needs a fallback client. Without one, a TagInitializeException
            // event listing all tags is logged and TagNotInitializedException is thrown, after the
            // other two Retrofits have already been stored for the tag.
            if (!RetrofitManager.sharedRetrofits.containsKey(tag)) {
                if (HttpClientManager.fallbackClients.containsKey(tag)) {
                    val httpClient: OkHttpClient = HttpClientManager.fallbackClients[tag]!!
                    val builder = Retrofit.Builder().apply {
                        // baseUrl is set only when the tag's instance has one; Retrofit's build
                        // throws if no base URL was given.
                        TagRegistry2.getInstance(tag).baseUrl?.let {
                            baseUrl(it)
                        }
                        // Retrofit tries converter factories in the order they were added, so
                        // PassThroughConverterFactory gets each type before Gson.
                        addConverterFactory(PassThroughConverterFactory())
                        addConverterFactory(
                            GsonConverterFactory.create(
                                SerializationUtils.buildGson(Origin.NETWORK, tag)
                            )
                        )
                        client(httpClient)
                    }
                    val sharedRetrofit = builder.build()
                    RetrofitManager.sharedRetrofits[tag] = sharedRetrofit
                } else {
                    val jEventBuilder = JEvent.Builder()
                    jEventBuilder.eventName = "TagInitializeException"
                    jEventBuilder.params = SerializationUtils.toJson(TagRegistry2.getTags(), tag)
                    AnalyticsTracker2.logEvent(jEventBuilder.build())
                    throw RetrofitManager.TagNotInitializedException("$tag has not been initialized for creating Third Party Client")
                }
            }
        } else {
            TagRegistry2.logger?.setTag("$tag is already initialized")
        }

    }
}
