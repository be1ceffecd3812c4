/*
 * Builds crash or error reports. CrashEventBuilder collects named details in a map through chained
 * setters. build then copies them into an AnalyticsEvent2 together with the type.
 */
package unnamed

/**
 * A crash or error report for the analytics tracker: its type and the named details it was built
 * with.
 */
class AnalyticsEvent2(@JvmField val type: CrashEventType?, @JvmField val details: Map<String, Any?>) {

    override fun toString(): String = "AnalyticsEvent2($type, $details)"

    enum class CrashEventType {
        PARSING_ERROR
    }

    class CrashEventBuilder {
        /**
         * The map keeps insertion order, so details appear in the order their setters were first
         * called. Setting a key again replaces its value but keeps its place.
         */
        private val values = LinkedHashMap<String, Any?>()
        private var type: CrashEventType? = null

        private fun set(key: String, value: Any?) = apply { values[key] = value }

        fun setEventName(value: String?) = set("event_name", value)
        fun setAppId(value: String?) = set("app_id", value)
        fun setNetworkIsp(value: String?) = set("network_isp", value)
        fun setUserId(value: String?) = set("user_id", value)
        fun setDeviceIName(value: String?) = set("device_name", value)
        fun setDeviceOs(value: String?) = set("device_os", value)
        fun setNetworkTypeFromAging(value: String?) = set("network_type", value)
        fun setCarrierName(value: String?) = set("carrier_name", value)
        fun setCarrierId(value: String?) = set("carrier_id", value)
        fun setCrashMessage(value: String?) = set("crash_message", value)
        fun setAdditionalInfo(value: String?) = set("additional_info", value)
        fun setConnectedTo(value: Boolean) = set("connected", value)
        fun setType(value: CrashEventType) = apply { type = value }

        /**
         * The map is copied, so later setter calls on this builder do not change an event that is
         * already built. The type stays null if setType was never called.
         */
        fun build(): AnalyticsEvent2 = AnalyticsEvent2(type, LinkedHashMap(values))
    }
}
