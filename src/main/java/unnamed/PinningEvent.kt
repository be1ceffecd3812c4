/*
 * Gathers a pinning event's optional details on a Builder whose properties all read and write one
 * shared map keyed by property name, then build freezes them into the event. Only assigned
 * properties appear in details, in the order first assigned; isTracked stays on the builder and is
 * not carried into the event.
 */
package unnamed

import okhttp3.TlsVersion

/**
 * A certificate-pinning health event: its type, whether pinning was on and supported, and the
 * details that the reporting code set on its builder.
 */
class PinningEvent(
    @JvmField val eventType: EventType,
    @JvmField val isPinningEnabled: Boolean,
    @JvmField val isPinningSupported: Boolean,
    @JvmField val details: Map<String, Any?>
) {
    override fun toString(): String = "PinningEvent($eventType, pinning=$isPinningEnabled, supported=$isPinningSupported, $details)"

    class Builder(
        val eventType: EventType,
        val isPinningEnabled: Boolean,
        val isPinningSupported: Boolean,
        val isTracked: Boolean
    ) {
        /**
         * Reading a property before it is assigned throws NoSuchElementException, since the map
         * has no entry; assigning null stores an explicit null entry.
         */
        private val values: MutableMap<String, Any?> = LinkedHashMap()

        var appType: String? by values
        var deviceName: String? by values
        var osVersion: String? by values
        var networkEngineVariant: NetworkEngineVariant? by values
        var pinningMechanism: PinningMechanism? by values
        var tlsVersion: TlsVersion? by values
        var isAppBlockerDisplayed: Boolean? by values
        var isTryAgainShown: Boolean? by values
        var certApiSslFailCount: Int? by values
        var reInitClientMechanism: ReinitClientMechanism? by values
        var isReinitSuccess: Boolean? by values
        var reInitFailureReason: String? by values
        var fallbackExceptionType: String? by values
        var fallbackHandlingExceptionStacktrace: String? by values
        var certFetchMechanism: CertFetchMechanism? by values
        var processedCertVariant: ProcessedCertVariant? by values
        var isEngineBuildFailed: Boolean? by values
        var engineBuildFailedReason: String? by values

        /**
         * Copies the map, so later setter calls leave a built event unchanged.
         */
        fun build(): PinningEvent = PinningEvent(eventType, isPinningEnabled, isPinningSupported, LinkedHashMap(values))
    }
}
