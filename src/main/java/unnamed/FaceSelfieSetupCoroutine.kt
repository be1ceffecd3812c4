/*
 * Arms a face-detection expiry timer on a selfie fragment and then starts its camera. The timer
 * length in seconds comes from the fragment's capture config, or else from remote config. When the
 * timer fires, it shows the timer-end view and logs an analytics event. When the capture types
 * include "LIVELINESS", it builds a SelfieAnalyzer bound to the fragment's camera executor and
 * calls setupCamera. If that throws, it logs the error and falls back to startCamera. All state
 * read and written lives on the fragment.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.zomato.driver.core.analytics.EventProperties
import com.zomato.driver.zriderselfie.faceselfie.FaceSelfieFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Coroutine for setting up face detection analyzers
 */
class FaceSelfieSetupCoroutine(private val fragment: FaceSelfieFragment) {

    /**
     * Sets up face detection coroutine with timer and camera configuration
     */
    fun setupFaceDetectionAnalyzers() {
        // Timer after which live face detection ends
        val duration = fragment.captureConfig?.faceDetectionExpiryTime
            ?: RemoteConfig.getInstance().getValue("face_detection_expiry_time").asLong()

        // Cancelling any earlier timer first means repeated calls leave only one timer running.
        fragment.faceDetectionTimer?.cancel()
        fragment.faceDetectionTimer = null

        // The lifecycle scope cancels the timer when the fragment is destroyed.
        fragment.faceDetectionTimer = fragment.lifecycleScope.launch {
            // The duration is in seconds, so 30 becomes a 30000 ms delay.
            delay(duration * 1000L)
            SnippetViewUtils.showView(fragment.binding?.timerEndView)

            // Track that live detection timer ended
            fragment.analytics.trackEvent(
                AnalyticsEventType.FACE_SELFIE_LIVE_DETECTION_TIMER_END,
                mapOf(
                    "properties" to EventProperties(
                        EventProperties.SelfieProperties(
                            selfieType = fragment.selfieArgs?.selfies?.getOrNull(
                                fragment.selfieArgs?.count ?: 0
                            )?.selfieType
                        )
                    )
                )
            )
        }

        // The == true check treats a null config or a null type list as no liveliness capture.
        if (fragment.captureConfig?.captureTypes?.contains("LIVELINESS") == true) {
            try {
                val imageAnalyze = SelfieAnalyzer.Builder()
                imageAnalyze.mutableConfig.insertOption(AnalyzerConfig.MODE_OPTION, 0)
                fragment.imageCapture = imageAnalyze.build().also {
                    it.setAnalyzer(
                        fragment.cameraExecutor,
                        CallbackDispatcher(fragment)
                    )
                }
                // Start camera separately
                fragment.setupCamera()
            } catch (e: Throwable) {
                // Any Throwable from building the analyzer or from setupCamera lands here. It is
                // logged with its message, and then the plain camera path runs.
                fragment.analytics.trackEvent(
                    AnalyticsEventType.LIVELINESS_CAMERA_EXCEPTION,
                    mapOf(
                        "properties" to EventProperties(
                            selfieProperties = EventProperties.SelfieProperties(
                                selfieType = "face",
                            )
                        ),
                        "error_msg" to e.message
                    )
                )
                fragment.startCamera()
            }
        } else {
            // Start camera separately
            fragment.startCamera()
        }
    }
}
