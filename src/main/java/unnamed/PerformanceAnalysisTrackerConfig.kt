package unnamed

/**
 * Performance logging config class
 * This class takes in the various options we can configure around onCreate and onBind function tracing
 * @param shouldEnableGlobalPerformanceTracing - boolean option to enable performance logging throughout
 * @param customOnCreateLoggerPrefix - prefix used when logging the onCreate time.
 * @param customOnBindLoggerPrefix - prefix used when logging the onBind time.
 * @param shouldEnableOnCreateSystemTracing - boolean option to enable/disable trace markers for onCreateViewHolder(System Tracing)
 * @param shouldEnableOnCreateMethodTracing - boolean option to enable/disable method traces for onCreateViewHolder(Method Tracing)
 * @param shouldEnableOnBindSystemTracing - boolean option to enable/disable trace markers for onBind(System Tracing)
 * @param shouldEnableOnBindMethodTracing - boolean option to enable/disable method traces for onBind(Method Tracing)
 * @param onCreateSystemTraceTag - optional tag to be assigned to onCreate System Tracing
 * @param onBindSystemTraceTag - optional tag to be assigned to onBind System Tracing
 * @param onCreateMethodTraceTag - optional tag to be assigned to onCreate Method Tracing
 * @param onBindMethodTraceTag - optional tag to be assigned to onBind Method Tracing
 * */
data class PerformanceAnalysisTrackerConfig(
    val shouldEnableGlobalPerformanceTracing : Boolean = false,
    val customOnCreateLoggerPrefix : String = "ZPerfTraceLogger: onCreate time taken : ",
    val customOnBindLoggerPrefix : String = "ZPerfTraceLogger: onBind time taken : ",
    val shouldEnableOnCreateSystemTracing : Boolean = false,
    val shouldEnableOnCreateMethodTracing : Boolean = false,
    val shouldEnableOnBindSystemTracing : Boolean = false,
    val shouldEnableOnBindMethodTracing : Boolean = false,
    val onCreateSystemTraceTag: String? = null,
    val onBindSystemTraceTag: String? = null,
    val onCreateMethodTraceTag: String? = null,
    val onBindMethodTraceTag: String? = null)
