/*
 * Carries one crash report as an optional crash type plus a map of named string fields, filled
 * through CrashEventBuilder. Every builder field starts null and may stay null. Build copies the
 * fields, together with the crash type, into the event.
 */
package unnamed

/**
 * A crash report for the analytics tracker, with the fields that AppEventTracker sets on its
 * builder.
 */
class CrashEvent(val crashType: CrashEventType?, val fields: Map<String, String?>) {

    override fun toString(): String = "CrashEvent($crashType, $fields)"

    enum class CrashEventType {
        FATAL_CRASH
    }

    class CrashEventBuilder {
        var appName: String? = null
        var appVersion: String? = null
        var uniqueId: String? = null
        var configVersion: String? = null
        var deviceModel: String? = null
        var osVersion: String? = null
        var source: String? = null
        var errorMessage: String? = null
        var crashType: CrashEventType? = null
        var stackTrace: String? = null
        var description: String? = null
        var linkedCrashUuid: String? = null

        /**
         * crashType goes to the constructor rather than into the map, so the map holds eleven keys
         * in the listed order, with null values kept.
         */
        fun build(): CrashEvent = CrashEvent(
            crashType,
            linkedMapOf(
                "app_name" to appName,
                "app_version" to appVersion,
                "unique_id" to uniqueId,
                "config_version" to configVersion,
                "device_model" to deviceModel,
                "os_version" to osVersion,
                "source" to source,
                "error_message" to errorMessage,
                "stack_trace" to stackTrace,
                "description" to description,
                "linked_crash_uuid" to linkedCrashUuid
            )
        )
    }
}
