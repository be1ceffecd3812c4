/*
 * Sends analytics events for the selfie screen through the inherited trackEvent, each with an
 * event type and a HashMap of extras. Page-level params are built once at construction and
 * returned as the default params. Most events wrap their details in an EventProperties holding a
 * SelfieProperties, and the capture event serializes its richer values to JSON strings with the
 * shared Gson instance.
 */
package unnamed

import android.graphics.Rect
import com.zomato.driver.core.analytics.EventProperties
import com.zomato.livelinessdetection.livedetector.DetectionResult

class SelfieAnalyticsTracker @JvmOverloads constructor(
        pageName: String? = null
) : BaseTracker(0) {
    /**
     * These event names are plain strings, unlike the AnalyticsEventType values that the methods
     * below pass to trackEvent.
     */
    val crossButtonEventName: String = "order_selfie_v2_cross_button_click"
    val skipButtonEventName: String = "order_selfie_v2_skip_button_click"

    // Starts from the parent's params when present and always tags page and section.
    val pageParams: HashMap<String, Any?> = (commonParams ?: HashMap<String, Any?>()).apply {
        // apply changes and returns the same map, so when commonParams exists, its own page_name
        // and section entries are overwritten.
        this["page_name"] = pageName
        this["section"] = "selfie"
    }

    /**
     * The same map instance is returned every time, so any later change to pageParams shows up in
     * every later event.
     */
    override fun getDefaultParams(): HashMap<String, Any?> = pageParams

    // region tracking functions
    fun trackSkipApiCalled(skipFromBackPress: Boolean) {
        val properties = EventProperties.SelfieProperties(skippedFromBackPress = skipFromBackPress)
        // Unlike the other events, this one also passes page_name with an explicit null value next
        // to the properties.
        trackEvent(AnalyticsEventType.ORDER_SELFIE_SKIP_API_CALLED, MapUtils.toHashMap("properties" to EventProperties(selfieProperties = properties),
                "page_name" to null))
    }

    fun trackCameraException(errorMessage: String?) {
        // The error text is sent as a top-level error_msg extra, not inside EventProperties.
        trackEvent(AnalyticsEventType.CAMERA_EXCEPTION, MapUtils.toHashMap("error_msg" to errorMessage))
    }

    fun trackCaptureButtonClicked(
        cameraQuality: Boolean? = null,
        previewSize: Rect? = null,
        fileSize: DetectedFace? = null,
        newModelResponse: DetectionResult? = null,
    ) {
        // Each JSON field is null when TrackingRegistry.gson is null. Otherwise Gson turns a null
        // argument, such as oldModelResponse, into the string "null".
        val selfieProterties = EventProperties.SelfieProperties(
            cameraQuality = cameraQuality,
            previewSize = TrackingRegistry.gson?.toJson(previewSize),
            fileSize = TrackingRegistry.gson?.toJson(fileSize),
            newModelResponse = TrackingRegistry.gson?.toJson(newModelResponse),
            oldModelResponse = TrackingRegistry.gson?.toJson(null as Any?),
        )
        trackEvent(
            AnalyticsEventType.CAPTURE_BUTTON_CLICKED,
            MapUtils.toHashMap("properties" to EventProperties(selfieProperties = selfieProterties))
        )
    }

    fun trackSelfieCameraException(selfieType: String, errorMessage: String?) {
        // This event combines both forms: the selfie type inside properties and a top-level
        // error_msg.
        trackEvent(
            AnalyticsEventType.SELFIE_CAMERA_EXCEPTION,
            MapUtils.toHashMap(
                "properties" to EventProperties(EventProperties.SelfieProperties(selfieType = selfieType)),
                "error_msg" to errorMessage
            )
        )
    }

    fun trackSkipClick(skipType: String) {
        trackEvent(
            AnalyticsEventType.ORDER_SELFIE_V2_SKIP_CLICK,
            MapUtils.toHashMap(
                "properties" to EventProperties(
                    EventProperties.SelfieProperties(skipType = skipType)
                )
            )
        )
    }

    fun trackBottomSheetClose(selfieType: String?) {
        trackEvent(
            AnalyticsEventType.SELFIE_BOTTOM_SHEET_CLOSE_CLICK,
            MapUtils.toHashMap(
                "properties" to EventProperties(
                    EventProperties.SelfieProperties(selfieType = selfieType)
                )
            )
        )
    }

    fun trackSwitchCamera(selfieType: String?) {
        // The selfie type is stored under onCameraSwitched rather than selfieType.
        trackEvent(
            AnalyticsEventType.SWITCH_CAMERA_BUTTON_CLICKED,
            MapUtils.toHashMap(
                "properties" to EventProperties(
                    EventProperties.SelfieProperties(onCameraSwitched = selfieType)
                )
            )
        )
    }

    fun trackTakeSelfieClick(selfieType: String?) {
        // SelfieProperties is passed by the named selfieProperties argument here, while the other
        // events pass it by position.
        trackEvent(
            AnalyticsEventType.TAKE_SELFIE_BUTTON_CLICK,
            MapUtils.toHashMap(
                "properties" to EventProperties(
                    selfieProperties = EventProperties.SelfieProperties(
                        selfieType = selfieType
                    )
                )
            )
        )
    }
    //endregion
}
