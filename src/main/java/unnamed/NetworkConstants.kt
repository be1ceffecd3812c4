package unnamed

import android.os.Build
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Holds network settings read once from the network kit's app config, each with a fallback when
 * the config or field is missing. It also builds a shared query suffix carrying the app source, OS
 * version, URL-encoded device manufacturer, brand and model, and the API and app versions.
 */
object NetworkConstants {

    val apiVersion = NetworkHolder.networkKitConfig.appConfig?.buildNumber ?: 0
    val isDebugMode = NetworkHolder.networkKitConfig.appConfig?.debuggable ?: false
    /**
     * Unlike the other settings this is a var, so the host can be changed at runtime.
     */
    var baseHost = NetworkHolder.networkKitConfig.appConfig?.apiBasePath ?: "ops-onboarding.example"
    val appVersion = NetworkHolder.networkKitConfig.appConfig?.appVersionName ?: ""

    val commonQuery: String

    init {
        // Each piece starts with &, so the whole string can follow an existing query.
        val deviceQuery = try {
            "&source=android_market" +
                    "&version=${Build.VERSION.RELEASE}" +
                    "&device_manufacturer=${URLEncoder.encode(Build.MANUFACTURER, StandardCharsets.UTF_8.name())}" +
                    "&device_brand=${URLEncoder.encode(Build.BRAND, StandardCharsets.UTF_8.name())}" +
                    "&device_model=${URLEncoder.encode(Build.MODEL, StandardCharsets.UTF_8.name())}"
        } catch (ex: Exception) {
            // On any failure the device fields are dropped and only the source and OS version
            // remain.
            ex.printStackTrace()
            "&source=android_market&version=${Build.VERSION.RELEASE}"
        }
        // For example, build 12 and version 3.1 end the string with
        // &api_version=12&app_version=3.1.
        commonQuery = deviceQuery +
                "&api_version=$apiVersion" +
                "&app_version=$appVersion"
    }
}
