package unnamed

/**
 * One timing of a renderer's create or bind; RenderTimeTracker rates it when it ends.
 */
class PerformanceTracker(
    val shouldTrackEvaluation: Boolean = false,
    val reportingTag: String? = null
) {
    var startTime: Long = 0L
}
