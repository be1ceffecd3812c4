/*
 * Completion callback for a face-detection task: whatever the task's outcome or result, it
 * forwards the detection it was built with to the owner's listener.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.zomato.livelinessdetection.livedetector.DetectionResult

class DetectionResultCompleteListener(
    val owner: FaceLivenessAnalyzer,
    val detection: DetectionResult
) : OnCompleteListener<List<DetectedFace>> {
    override fun onComplete(task: Task<List<DetectedFace>>) {
        val listener = owner.listener
        detection.time
        listener.onDetected(detection)
    }
}
