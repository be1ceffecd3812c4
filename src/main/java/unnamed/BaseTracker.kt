/*
 * Sends a named analytics event with its extra params merged with a default set of app, device and
 * form params. It can also log the event as one line. Subclasses change the defaults by overriding
 * getDefaultParams. The flags are fixed: analytics on, logging off.
 */
package unnamed

import java.util.TreeMap

abstract class BaseTracker(val flags: Int = 0) {
    val analyticsEnabled:Boolean = true
    val loggingEnabled:Boolean = false

    /**
     * Built once per tracker, so device_timestamp holds the construction time, not the time of
     * each event.
     */
    val commonParams: HashMap<String, Any?>? = hashMapOf(
        "app_version" to AnalyticsConfig.getAppVersionName(),
        "app_version_code" to CoreKitDeepLinkHandler.communicator.createEmptyState().getAppVersionCode(),
        "device_timestamp" to System.currentTimeMillis().toString(),
        "device_id" to CoreKitDeepLinkHandler.communicator.getDeviceId(),
        "language" to CoreKitDeepLinkHandler.communicator.createEmptyState().getLanguage(),
        "form_id" to CoreKitDeepLinkHandler.communicator.getFormId()
    )

    open fun getDefaultParams(): HashMap<String, Any?>? {
        return commonParams
    }

    fun trackEvent(eventName: NamedEvent, extraParams : Map<String, Any?>?) {
        val allParams : TreeMap<String, Any?> = TreeMap()
        allParams.putAll(mapOf())
        extraParams?.let { allParams.putAll(it) }
        // Defaults go in last, so on a key clash they win over extraParams; the TreeMap sorts the
        // keys by name.
        getDefaultParams()?.let { allParams.putAll(it) }
        if (analyticsEnabled) {
            AppEventTracker.trackEvent(eventName.name, allParams)
        }
        if(loggingEnabled) {
            var buffer = StringBuilder(eventName.name)
            allParams.map {
                buffer.append(" | " + it.key + " : " + it.value + " ")
            }
            buffer.toString().apply {
                DebugLog.logDebug(this)
                TrackingHelper.trackTimedEvent(this)
            }
        }
    }
}
