/*
 * Handles liveness-detector callbacks for the selfie screen. A failure makes the capture button
 * visible again and logs analytics, while each detection is stored on the fragment and run through
 * ordered checks that end in auto-capture or a not-detected message. Multiple faces are checked
 * first, then the brightness-filter flags set by FaceSelfieStateListener, then rules picked by the
 * configured capture types.
 */
package com.zomato.driver.zriderselfie.faceselfie

import androidx.lifecycle.lifecycleScope

import com.zomato.livelinessdetection.livedetector.DetectionResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AnalyticsEventType
import unnamed.FaceDetectionErrorCoroutine
import unnamed.LivenessDetectionCallback
import unnamed.showView

class FaceSelfieDetectionListener(@JvmField val fragment: FaceSelfieFragment) : LivenessDetectionCallback {
    /**
     * The error message is sent as null when the exception or its message is null.
     */
    override fun onFailure(e: Exception?) {
        fragment.binding?.captureButton?.let { showView(it) }
        fragment.analytics.trackEvent(AnalyticsEventType.FACE_SELFIE_LIVELINESS_DETECTION_FAILURE,
                mapOf(Pair("error_msg",e?.message)))
    }
    override fun onDetected(result: DetectionResult) {
        // A null face list counts as one face, so it passes the check below.
        fragment.lastDetectionResult = result
        // More than one face in the frame
        if ((result.listOfFaces?.size?: 1) > 1) {
            // Runs on the main dispatcher in the fragment's lifecycle scope.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                FaceDetectionErrorCoroutine(fragment)()
            }
            return
        }
        // These filter checks apply only when darkOrBrightFilterEnabled is true, and each returns
        // early with its own text.
        if (fragment.filterConfig?.darkOrBrightFilterEnabled == true && fragment.faceInFrame) {
            fragment.showFaceNotDetectedUI(fragment.textDataProvider.inFrameText())
            return
        }
        if (fragment.filterConfig?.darkOrBrightFilterEnabled == true && fragment.faceMisplaced) {
            fragment.showFaceNotDetectedUI(fragment.textDataProvider.misplacedText())
            return
        }
        // Both liveness and face required
        val isLivelinessMode = fragment.captureConfig?.captureTypes?.contains("LIVELINESS") == true
        if (isLivelinessMode && fragment.captureConfig?.captureTypes?.contains("FACE") == true) {
            // Confidence must reach 0.915, and a missing score counts as 0, so a score of 0.91 or
            // no score shows the not-detected UI.
            if (result.faceBox != null &&
                    (result.faceBox?.confidence ?: 0f) >= 0.915f &&
                    result.isCompleteFaceVisible == true
            ) {
                FaceSelfieFragment.autoCapture(fragment)
                return
            }
            fragment.showFaceNotDetectedUI(null)
            return
        }
        // Liveness only
        if (fragment.captureConfig?.captureTypes?.contains("LIVELINESS") == true) {
            if (result.faceBox != null && (result.faceBox?.confidence ?: 0f) >= 0.915f) {
                FaceSelfieFragment.autoCapture(fragment)
            } else {
                fragment.showFaceNotDetectedUI(null)
            }
            return
        }
        // Face Selfie
        if (fragment.captureConfig?.captureTypes?.contains("FACE") == true) {
            if (result.faceBox != null && result.isCompleteFaceVisible==true) {
                FaceSelfieFragment.autoCapture(fragment)
            } else {
                fragment.showFaceNotDetectedUI(null)
            }
        }
        else {
            // Without either capture type, or with no capture config, any face box triggers
            // capture.
            if (result.faceBox != null) {
                FaceSelfieFragment.autoCapture(fragment)
            } else {
                fragment.showFaceNotDetectedUI(null)
            }
        }
    }
}
