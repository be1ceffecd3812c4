package unnamed

/**
 * Marks a Retrofit service method whose calls ApiCurlLoggingInterceptor logs as curl commands;
 * shouldLogResponseBody adds the response body when the network communicator allows it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class LogApiCurl(val shouldLogResponseBody: Boolean = false)
