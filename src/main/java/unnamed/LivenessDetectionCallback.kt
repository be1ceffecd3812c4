/*
 * Reports a liveness detection result, or a failure whose exception may be omitted.
 */
package unnamed

import com.zomato.livelinessdetection.livedetector.DetectionResult

interface LivenessDetectionCallback {
    fun onFailure(exception: Exception? = null)
    fun onDetected(detectionResult: DetectionResult)
}
