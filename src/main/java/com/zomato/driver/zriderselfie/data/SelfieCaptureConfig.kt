package com.zomato.driver.zriderselfie.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How one selfie is captured: the checks to run ("FACE", "LIVELINESS"), timer, camera switch,
 * whether the sheet may be closed, and how long the capture and the face detection may take.
 * It is also the action data of the "open_selfie_screen" action.
 */
class SelfieCaptureConfig(
    @Expose
    @SerializedName("capture_types")
    val captureTypes: List<String>? = null,
    @Expose
    @SerializedName("timer_enabled")
    val timerEnabled: Boolean? = null,
    @Expose
    @SerializedName("switch_camera_enabled")
    val switchCameraEnabled: Boolean? = null,
    @Expose
    @SerializedName("cancellable")
    val cancellable: Boolean? = null,
    @Expose
    @SerializedName("expiry_time")
    val expiryTime: Long? = null,
    @Expose
    @SerializedName("face_detection_expiry_time")
    val faceDetectionExpiryTime: Long? = null,
    @Expose
    @SerializedName("url")
    var url: String? = null,
    /** The selfie is one of a two-selfie capture: once it is in, the next selfie of the list follows. */
    @Expose
    @SerializedName("is_enabled")
    val isEnabled: Boolean? = null
) : Serializable {
    /** Drops the url once its preview is shown, so the next capture opens the camera. */
    fun release() {
        url = null
    }
}
