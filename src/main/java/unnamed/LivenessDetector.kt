/*
 * Checks one camera frame in two stages: the face detector finds face boxes, and only the first
 * box goes to the liveness model, whose score is stored on that box.
 */
package unnamed

import android.content.Context

import com.zomato.livelinessdetection.livedetector.DetectionResult
import com.zomato.livelinessdetection.livedetector.FaceBox
import com.zomato.livelinessdetection.livedetector.FaceDetector
import com.zomato.livelinessdetection.livedetector.Live

class LivenessDetector(val context: Context) {
    val faceDetector: FaceDetector = FaceDetector(context)
    val liveDetector: Live = Live(context)

    fun detectFace(
        width: Int,
        height: Int,
        yuv420sp: ByteArray,
    ): DetectionResult {
        val detectedFaces: List<FaceBox> = faceDetector.detect(
            yuv420sp,
            width,
            height,
            7
        )
        // With no face found, a default DetectionResult is returned.
        if (detectedFaces.isNotEmpty()) {
            // The reported time covers only the liveness scoring, not face detection.
            val extractionStart = System.currentTimeMillis()
            val detectedFace = detectedFaces[0]
            val livelinessScore = liveDetector.getLivenessScore(yuv420sp, width, height, detectedFace)
            // The box's confidence is overwritten with the liveness score, so callers read
            // liveness from faceBox.confidence.
            detectedFace.confidence = livelinessScore
            val extractionEnd = System.currentTimeMillis()
            return DetectionResult(
                faceBox = detectedFace,
                time = extractionEnd - extractionStart,
                hasFace = true
            )
        }
        return DetectionResult()
    }
}
