/*
 * Immutable record of one certificate-pinning or network-engine event, assembled through the
 * nested Builder. The Builder takes the event type and three flags up front and exposes the other
 * 20 values as properties defaulting to 0, null or an UNSPECIFIED enum constant. Callers set only
 * what they know and then call build, which copies everything into a new event. Built events
 * compare by identity, while Builders compare and hash by all 24 values.
 */
package unnamed

/**
 * Event data describing certificate pinning and network engine state.
 */
class NetworkSecurityEvent(
    val eventName: EventType,
    val certApiSslFailCount: Int,
    val appType: String?,
    val appVersion: String?,
    val osVersion: String?,
    val deviceName: String?,
    val tlsVersion: TlsVersion?,
    val isPinningEnabled: Boolean,
    val isCronetEnabledFB: Boolean,
    val isPinningEnabledFB: Boolean,
    val isAppBlockerDisplayed: Boolean?,
    val isTryAgainShown: Boolean?,
    val isReinitSuccess: Boolean?,
    val processedCertVariant: ProcessedCertVariant,
    val pinningMechanism: PinningMechanism,
    val networkEngineVariant: NetworkEngineVariant,
    val isEngineBuildFailed: Boolean?,
    val engineBuildFailedReason: String?,
    val reInitClientMechanism: ReinitClientMechanism,
    val responseCode: String?,
    val certFetchMechanism : CertFetchMechanism,
    val reInitFailureReason: String?,
    val fallbackHandlingExceptionStacktrace: String?,
    val fallbackExceptionType: String?
    ) {

    /**
     * The four constructor values are fixed for the Builder's life; the vars may be set in any
     * order, and build may be called more than once, each call yielding a separate event from the
     * values current at that moment.
     */
    class Builder(
        val eventName: EventType,
        val isPinningEnabled: Boolean,
        val isCronetEnabledFB: Boolean,
        val isPinningEnabledFB: Boolean,
    ) {
        /**
         * Defaults to 0, so an event built without setting it carries a count of 0, which cannot
         * be told apart from a real 0.
         */
        var certApiSslFailCount: Int = 0
        var appType: String? = null
        var appVersion:String? = null
        var osVersion: String? = null
        var deviceName: String? = null
        var tlsVersion: TlsVersion? = null
        /**
         * Nullable flags stay null when unset, keeping an unrecorded state distinct from false in
         * the built event.
         */
        var isAppBlockerDisplayed: Boolean? = null
        var isTryAgainShown: Boolean? = null
        var isReinitSuccess: Boolean? = null
        /**
         * Enum fields default to an UNSPECIFIED constant rather than null, which keeps the
         * matching event fields non-null.
         */
        var processedCertVariant: ProcessedCertVariant = ProcessedCertVariant.PROCESSED_CERT_VARIANT_UNSPECIFIED
        var pinningMechanism: PinningMechanism = PinningMechanism.PINNING_MECHANISM_UNSPECIFIED
        var networkEngineVariant: NetworkEngineVariant = NetworkEngineVariant.NETWORK_ENGINE_VARIANT_UNSPECIFIED
        /**
         * isEngineBuildFailed and engineBuildFailedReason are set independently; build does not
         * check that a reason accompanies a failure.
         */
        var isEngineBuildFailed: Boolean? = null
        var engineBuildFailedReason: String? = null
        var reInitClientMechanism: ReinitClientMechanism = ReinitClientMechanism.REINIT_CLIENT_MECHANISM_UNSPECIFIED
        var responseCode: String? = null
        var certFetchMechanism : CertFetchMechanism = CertFetchMechanism.CERT_FETCH_MECHANISM_UNSPECIFIED
        var reInitFailureReason:String? = null
        var fallbackHandlingExceptionStacktrace:String? = null
        var fallbackExceptionType:String? = null


        /**
         * Reads each property at call time and passes it by name; reassigning a Builder property
         * afterwards does not change an event already built.
         */
        fun build(): NetworkSecurityEvent {
            return NetworkSecurityEvent(
                eventName = eventName,
                certApiSslFailCount = certApiSslFailCount,
                appType = appType,
                appVersion = appVersion,
                osVersion = osVersion,
                deviceName = deviceName,
                tlsVersion = tlsVersion,
                isPinningEnabled = isPinningEnabled,
                isCronetEnabledFB = isCronetEnabledFB,
                isPinningEnabledFB = isPinningEnabledFB,
                isAppBlockerDisplayed = isAppBlockerDisplayed,
                isTryAgainShown = isTryAgainShown,
                isReinitSuccess = isReinitSuccess,
                processedCertVariant = processedCertVariant,
                pinningMechanism = pinningMechanism,
                networkEngineVariant = networkEngineVariant,
                isEngineBuildFailed = isEngineBuildFailed,
                engineBuildFailedReason = engineBuildFailedReason,
                reInitClientMechanism = reInitClientMechanism,
                responseCode = responseCode,
                certFetchMechanism = certFetchMechanism,
                reInitFailureReason = reInitFailureReason,
                fallbackHandlingExceptionStacktrace = fallbackHandlingExceptionStacktrace,
                fallbackExceptionType = fallbackExceptionType
            )
        }

        /**
         * Compares all 24 values, stopping at the first difference; nullable fields use Kotlin's
         * ==, so two nulls match. A field added here must also go into hashCode, or equal Builders
         * could hash apart.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Builder) return false
            if (eventName != other.eventName) return false
            // Primitive Int and Boolean fields compare by value here; the remaining types rely on
            // their own equals.
            if (certApiSslFailCount != other.certApiSslFailCount) return false
            if (appType != other.appType) return false
            if (appVersion != other.appVersion) return false
            if (osVersion != other.osVersion) return false
            if (deviceName != other.deviceName) return false
            if (tlsVersion != other.tlsVersion) return false
            if (isPinningEnabled != other.isPinningEnabled) return false
            if (isCronetEnabledFB != other.isCronetEnabledFB) return false
            if (isPinningEnabledFB != other.isPinningEnabledFB) return false
            if (isAppBlockerDisplayed != other.isAppBlockerDisplayed) return false
            if (isTryAgainShown != other.isTryAgainShown) return false
            if (isReinitSuccess != other.isReinitSuccess) return false
            if (processedCertVariant != other.processedCertVariant) return false
            if (pinningMechanism != other.pinningMechanism) return false
            if (networkEngineVariant != other.networkEngineVariant) return false
            if (isEngineBuildFailed != other.isEngineBuildFailed) return false
            if (engineBuildFailedReason != other.engineBuildFailedReason) return false
            if (reInitClientMechanism != other.reInitClientMechanism) return false
            if (responseCode != other.responseCode) return false
            if (certFetchMechanism != other.certFetchMechanism) return false
            if (reInitFailureReason != other.reInitFailureReason) return false
            if (fallbackHandlingExceptionStacktrace != other.fallbackHandlingExceptionStacktrace) return false
            if (fallbackExceptionType != other.fallbackExceptionType) return false
            return true
        }

        /**
         * Folds the same 24 values as equals with the multiply-by-31 step, so equal Builders hash
         * alike; each null adds 0 and overflow wraps silently. Example: eventName hashing to 5 and
         * a count of 2 give 5*31+2 = 157, then a null appType gives 157*31+0 = 4867.
         */
        override fun hashCode(): Int {
            var result = eventName.hashCode()
            result = result * 31 + certApiSslFailCount
            result = result * 31 + (appType?.hashCode() ?: 0)
            result = result * 31 + (appVersion?.hashCode() ?: 0)
            result = result * 31 + (osVersion?.hashCode() ?: 0)
            result = result * 31 + (deviceName?.hashCode() ?: 0)
            result = result * 31 + (tlsVersion?.hashCode() ?: 0)
            // Boolean.hashCode gives 1231 for true and 1237 for false, so each fixed flag still
            // shifts the hash.
            result = result * 31 + isPinningEnabled.hashCode()
            result = result * 31 + isCronetEnabledFB.hashCode()
            result = result * 31 + isPinningEnabledFB.hashCode()
            result = result * 31 + (isAppBlockerDisplayed?.hashCode() ?: 0)
            result = result * 31 + (isTryAgainShown?.hashCode() ?: 0)
            result = result * 31 + (isReinitSuccess?.hashCode() ?: 0)
            // Enum hashCode is identity-based, so these terms can differ between process runs
            // while staying stable within one.
            result = result * 31 + processedCertVariant.hashCode()
            result = result * 31 + pinningMechanism.hashCode()
            result = result * 31 + networkEngineVariant.hashCode()
            result = result * 31 + (isEngineBuildFailed?.hashCode() ?: 0)
            result = result * 31 + (engineBuildFailedReason?.hashCode() ?: 0)
            result = result * 31 + reInitClientMechanism.hashCode()
            result = result * 31 + (responseCode?.hashCode() ?: 0)
            result = result * 31 + certFetchMechanism.hashCode()
            result = result * 31 + (reInitFailureReason?.hashCode() ?: 0)
            result = result * 31 + (fallbackHandlingExceptionStacktrace?.hashCode() ?: 0)
            result = result * 31 + (fallbackExceptionType?.hashCode() ?: 0)
            return result
        }

        /**
         * Lists every value by name in the equals order; once fallbackHandlingExceptionStacktrace
         * is set, the text can be as long as that trace.
         */
        override fun toString(): String {
            return "Builder(eventName=$eventName, certApiSslFailCount=$certApiSslFailCount, appType=$appType, " +
                "appVersion=$appVersion, osVersion=$osVersion, deviceName=$deviceName, tlsVersion=$tlsVersion, " +
                "isPinningEnabled=$isPinningEnabled, isCronetEnabledFB=$isCronetEnabledFB, " +
                "isPinningEnabledFB=$isPinningEnabledFB, isAppBlockerDisplayed=$isAppBlockerDisplayed, " +
                "isTryAgainShown=$isTryAgainShown, isReinitSuccess=$isReinitSuccess, " +
                "processedCertVariant=$processedCertVariant, pinningMechanism=$pinningMechanism, " +
                "networkEngineVariant=$networkEngineVariant, isEngineBuildFailed=$isEngineBuildFailed, " +
                "engineBuildFailedReason=$engineBuildFailedReason, reInitClientMechanism=$reInitClientMechanism, " +
                "responseCode=$responseCode, certFetchMechanism=$certFetchMechanism, " +
                "reInitFailureReason=$reInitFailureReason, " +
                "fallbackHandlingExceptionStacktrace=$fallbackHandlingExceptionStacktrace, " +
                "fallbackExceptionType=$fallbackExceptionType)"
        }
    }
}
