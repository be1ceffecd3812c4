/*
 * Builds analytics events and hands them to AnalyticsTracker2 or AnalyticsConfig. reportJumboCrash
 * fills a CrashEvent builder from AnalyticsConfig settings, Build device fields and the caller's
 * strings, then tracks the result as a crash. trackEvent turns a property map into a flat payload
 * keyed by the event name. The two WithDefaults helpers forward to AnalyticsConfig.trackEvent or
 * trackEvent with some arguments replaced by null. @JvmStatic lets Java call each method as a
 * static on AppEventTracker.
 */
package unnamed

import android.os.Build

object AppEventTracker {
    @JvmStatic
    fun reportJumboCrash(
            classInfo: String?,
            methodInfo: String?,
            errorMessage: String?,
            stackTrace: String?,
            description: String?,
            linkedCrashUuid: String?
    ) {
        val builder = CrashEvent.CrashEventBuilder()
        AnalyticsConfig.getConfig().getAppPackageName()
        builder.appName = "storeob_android"
        builder.appVersion = AnalyticsConfig.getConfig().getAppVersionName()
        builder.uniqueId = AnalyticsConfig.getConfig().getAppUniqueIdentifier()
        builder.configVersion = AnalyticsConfig.getConfig().getOfflineConfigVersion()
        // The device model is the manufacturer and model joined by one space, and osVersion is the
        // API level as text, such as "33".
        builder.deviceModel = String.format("%s %s", Build.MANUFACTURER, Build.MODEL)
        builder.osVersion = Build.VERSION.SDK_INT.toString()
        // The braces before each $ stay literal, so class "A" and method "b" give the source
        // "{A}:{b}". A null argument appears as "null".
        builder.source = "{$classInfo}:{$methodInfo}"
        builder.errorMessage = errorMessage
        builder.crashType = CrashEvent.CrashEventType.FATAL_CRASH
        builder.stackTrace = stackTrace
        builder.description = description
        builder.linkedCrashUuid = linkedCrashUuid

        val event = builder.build()
        AnalyticsTracker2.trackCrash(event, "jumbo_crash_reporting")
    }

    /**
     * Bits 2, 4 and 8 of [defaultsMask] replace the second, third and fourth argument with null.
     */
    @JvmStatic
    fun reportCrashWithDefaults(
            exceptionClass: String?,
            exceptionMethod: Int?,
            exceptionMessage: String?,
            classInfo: String?,
            defaultsMask: Int
    ) {
        // A mask of 6 nulls the method and the message but keeps classInfo. exceptionClass is
        // passed unchanged, and the last two arguments are null on every call.
        AnalyticsConfig.trackEvent(
                exceptionClass,
                if ((defaultsMask and 2) != 0) null else exceptionMethod,
                if ((defaultsMask and 4) != 0) null else exceptionMessage,
                if ((defaultsMask and 8) != 0) null else classInfo,
                null,
                null
        )
    }

    @JvmStatic
    fun trackEvent(eventName: String, properties: java.util.AbstractMap<String, Any?>?) {
        // Entries with null values are dropped so the map holds only non-null values. A null
        // properties map makes the !! below throw.
        val finalProperties = properties?.entries
                ?.filter { it.value != null }
                ?.associate { it.key to it.value!! }

        val builder = AnalyticsEvent.Builder()
        builder.eventName = eventName
        builder.properties.putAll(finalProperties!!)
        val event = AnalyticsEvent(builder.eventName, builder.properties)

        val payload = HashMap<String, Any?>()
        payload["event_name"] = event.eventName
        // Properties are added after event_name, so a property with that key replaces the event
        // name in the payload.
        payload.putAll(event.properties)
        AnalyticsTracker2.instance.track(AnalyticsPayload("store_onboarding_app_events", payload))
    }

    /** An app event with its source as the one property (a null source sends none). */
    @JvmStatic
    fun reportEventWithDefaults(eventName: String, source: String? = null) {
        trackEvent(eventName, hashMapOf<String, Any?>("source" to source))
    }
}
