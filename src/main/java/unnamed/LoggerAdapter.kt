/*
 * Routes each LoggingInterceptor message to AppLogger.log, with a fixed first argument of 4.
 */
package unnamed

class LoggerAdapter : LoggingInterceptor.Logger {
    override fun log(message: String) {
        AppLogger.log(4, message, null)
    }
}
