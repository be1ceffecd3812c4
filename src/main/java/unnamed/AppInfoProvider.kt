/*
 * Gives analytics code device and app details: a connection label built from the active network,
 * the stored user id, a device id cached in the companion object and shared by every instance, the
 * current location and the application context. Logged events are parsed into a map and passed to
 * PlutoLog, and exceptions go to TrackingHelper. Most lifecycle hooks have empty bodies.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.onboarding.ZRiderNetworkCommunicatorImpl
import com.ralvovio.plugins.logger.PlutoLog

class AppInfoProvider : AnalyticsCommunicator {

    companion object {
        var cachedDeviceId: String? = null
        var instance: AppInfoProvider? = null
    }

    /**
     * Queries the ConnectivityManager on every call, with no caching. A connected mobile network
     * with subtype 13 gives "4G", Wi-Fi gives "WIFI", and a null or disconnected network gives
     * "NA".
     */
    override fun getLabel(): String {
        val connectivityManager = NetworkHolder.communicator.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // -2 marks Wi-Fi, -1 marks no usable connection, otherwise the mobile subtype
        val subtype = when {
            activeNetwork == null || !activeNetwork.isConnected -> -1
            activeNetwork.type == ConnectivityManager.TYPE_WIFI -> -2
            activeNetwork.type == ConnectivityManager.TYPE_MOBILE -> activeNetwork.subtype
            else -> -1
        }
        return when (subtype) {
            -2 -> "WIFI"
            -1 -> "NA"
            // Any subtype not listed here, including 0, also ends in "NA".
            1, 2, 4, 7, 11 -> "2G"
            3, 5, 6, 8, 9, 10, 12, 14, 15 -> "3G"
            13 -> "4G"
            else -> "NA"
        }
    }

    override fun prepare() {}
    fun logError(field: Throwable?) {
        TrackingHelper.logException(field)
    }
    fun configure() {}
    /**
     * For the body "ename=login\nscreen=home" the label becomes "login" and the map holds both
     * pairs. Lines with more than one "=" keep the empty default key and value. The last event
     * name or response_code line decides the label.
     */
    fun logEvent(context: String?, body: String?) {
        // Each line of the body is a key=value pair; the event name or a response code decides the label
        var label = "EVENT_NAME"
        val parts = body?.trim()?.split("\n")
        val map = hashMapOf<String, Any?>()
        parts?.forEach { line ->
            val tokens = line.split("=")
            var key = ""
            var value = ""
            when {
                tokens.size == 2 -> {
                    key = tokens[0]
                    value = tokens[1]
                }
                tokens.size == 1 -> {
                    key = tokens[0]
                    value = ""
                }
            }
            if (key == "event_name" || key == "ename") {
                label = value
            } else if (key == "response_code") {
                label = "NETWORK"
            }
            map[key] = value
        }
        // Throws NullPointerException when context is null.
        PlutoLog.event(context!!, label, map)
    }
    fun e(): String {
        OnboardingApplication.getInstance().initNetwork()
        return ""
    }
    fun syncState() {}
    fun syncConfig() {}
    fun release() {}
    fun register() {}
    fun unregister() {}
    fun getUserId(): String {
        val id = AppPreferences.getString("user_id", "")
        return if (id.isNotEmpty()) id else ""
    }
    /**
     * The first result is stored in the companion field and reused by all instances; the call
     * after the Elvis operator runs only when that stored result is null.
     */
    fun getDeviceId(): String {
        if (cachedDeviceId == null) {
            cachedDeviceId = NetworkHelper.getNetworkTypeName(OnboardingApplication.getAppContext())
        }
        return cachedDeviceId ?: NetworkHelper.getNetworkTypeName(OnboardingApplication.getAppContext())
    }
    fun getDevicePerformance() {
    }
    override fun start() {}
    fun stop() {}
    override fun reset() {
        val communicator = ZRiderNetworkCommunicatorImpl()
    }
    fun getLocationInfo(): JumboLocationInfo {
        val loc = LocationKitBridgeHolder.currentLocation
        return JumboLocationInfo(loc.latitude, loc.longitude, loc.latitude, loc.longitude)
    }
    override fun isVisible(): Boolean {
        return NetworkHelper.isNetworkConnected()
    }
    fun pause() {}
    fun resume() {}
    fun flush() {}
    fun clear() {}
    fun getContext(): Context {
        return OnboardingApplication.getAppContext()
    }
    fun getExtraParams(): HashMap<String, String> {
        return HashMap<String, String>()
    }
    fun attach() {}
    fun detach() {}
}
