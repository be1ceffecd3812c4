package unnamed

import com.zomato.livelinessdetection.livedetector.DetectionResult

class DetectionResultCompleteListener(
    val owner: FaceLivenessAnalyzer,
    val detection: DetectionResult
) : kl4 {
    /**
     * Forwards the detection whatever the task outcome, since the task is never inspected.
     */
    override fun onComplete(task: Task<*>) {
        val listener = owner.listener
        detection.time
        listener.onDetected(detection)
    }
}
