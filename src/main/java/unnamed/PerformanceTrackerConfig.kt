package unnamed

/**
 * Configuration for performance tracking.
 *
 * @property shouldEnablePerformanceTracing Flag to enable or disable performance tracing
 * @property customTracePrefix Custom prefix for the trace name
 */
data class PerformanceTrackerConfig(
    val shouldEnablePerformanceTracing: Boolean,
    val customTracePrefix: String
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var traceStartTime: Long = 0
}
