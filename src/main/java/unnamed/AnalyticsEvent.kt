package unnamed

/**
 * An analytics event: its name and properties. AnalyticsConfig builds one from its own fields
 * with [InternalEventBuilder], AppEventTracker with [Builder].
 */
class AnalyticsEvent(val eventName: String?, val properties: Map<String, Any?>) {

    override fun toString(): String = "AnalyticsEvent($eventName, $properties)"

    /** The kind of an event: ApiLoggingInterceptor reports failed API calls as API_ERROR. */
    enum class EventType {
        API_ERROR
    }

    class Builder {
        var eventName: String? = null
        val properties: MutableMap<String, Any?> = LinkedHashMap()
    }

    /** Builds an event whose properties are the fields set on it; [eventName] may be given at once. */
    class InternalEventBuilder(var eventName: String?) {
        var value: Int? = null
        var message: String? = null
        var type: EventType? = null
        var appName: String? = null
        var appVersion: String? = null
        var deviceInfo: String? = null
        var osVersion: String? = null
        var label: String? = null
        var visible: Boolean? = null
        var extra: String? = null

        fun build(): AnalyticsEvent = AnalyticsEvent(
            eventName,
            linkedMapOf(
                "value" to value,
                "message" to message,
                "type" to type?.name,
                "app_name" to appName,
                "app_version" to appVersion,
                "device_info" to deviceInfo,
                "os_version" to osVersion,
                "label" to label,
                "visible" to visible,
                "extra" to extra
            )
        )
    }
}
