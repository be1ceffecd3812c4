package unnamed

import android.os.Build

object AnalyticsConfig {
    /**
     * Must be assigned before trackEvent, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsCommunicator: AnalyticsCommunicator

    /** The communicator that the tracker works through: the analytics communicator. */
    fun getTrackerCommunicator(): AnalyticsCommunicator = analyticsCommunicator

    /** The config itself, as TrackingHelper and DebugLog reach it. */
    @JvmStatic
    fun getInstance(): AnalyticsConfig = this

    /** The config itself, as AppEventTracker reads the app's values from it. */
    @JvmStatic
    fun getConfig(): AnalyticsConfig = this

    /** Nothing to set up beyond the communicator, which the app hands in at start. */
    fun init() {}

    fun isDebug(): Boolean = BuildConfigValues.DEBUG

    fun getAppPackageName(): String = "com.calvizo.storeob"

    fun getAppVersionName(): String = BuildConfigValues.VERSION_NAME

    /** No install id is kept for crash reports on this build. */
    fun getAppUniqueIdentifier(): String? = null

    /** Crash reports carry no offline config. */
    fun getOfflineConfigVersion(): String? = null

    fun trackEvent(
        eventName: String?, value: Int?, message: String?, extra: String?, type: AnalyticsEvent.EventType?,
        tag: String?
    ) {
        val eventBuilder = AnalyticsEvent.InternalEventBuilder(null)
        eventBuilder.eventName = eventName
        eventBuilder.value = value
        eventBuilder.message = message
        eventBuilder.type = type

        // reset and prepare run before label and isVisible are read below.
        analyticsCommunicator.reset()
        eventBuilder.appName = "storeob_android"
        analyticsCommunicator.prepare()
        eventBuilder.appVersion = getAppVersionName()
        // Joins manufacturer and model with one space.
        eventBuilder.deviceInfo = String.format("%s %s", Build.MANUFACTURER, Build.MODEL)
        // API level number, not the release name.
        eventBuilder.osVersion = Build.VERSION.SDK_INT.toString()
        eventBuilder.label = analyticsCommunicator.getLabel()
        eventBuilder.visible = analyticsCommunicator.isVisible()
        eventBuilder.extra = extra

        AnalyticsManager.track(eventBuilder.build(), tag)
    }
}
