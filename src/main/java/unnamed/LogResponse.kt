package unnamed

/**
 * [shouldLogResponseBody] defines whether the raw response body should be logged.
 */

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class LogResponse(val shouldLogResponseBody: Boolean = false)
