/*
 * Acts as an uncaught-exception handler wrapping the previous default handler. Exceptions matching
 * two known system failures are only logged as an analytics event, and the handler returns without
 * passing them on. Every other exception is reported together with the current screen info. It is
 * then always forwarded to the wrapped handler.
 */
package unnamed

import android.util.Log

/**
 * Absorbs known system crashes and reports all other uncaught exceptions
 * before passing them on to the default handler.
 */
class UncaughtExceptionReporter(
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
    private val appInfoCommunicator: ScreenInfoProvider
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        // Broadcast delivery failures and CLOSE_SYSTEM_DIALOGS permission denials are only tracked
        val isAbsorbed = when {
            // The class is matched by its simple name as a string, not by type. Messages are
            // searched in the exception and in one level of cause only, and a null message counts
            // as no match.
            exception::class.simpleName == "CannotDeliverBroadcastException" ||
                exception.message?.contains("CannotDeliverBroadcastException") ?: false ||
                exception.cause?.message?.contains("CannotDeliverBroadcastException") ?: false ||

                exception.message
                    ?.contains("Permission Denial: android.intent.action.CLOSE_SYSTEM_DIALOGS") ?: false ||
                exception.cause?.message
                    ?.contains("Permission Denial: android.intent.action.CLOSE_SYSTEM_DIALOGS") ?: false -> {
                // A new tracker is created on every absorbed exception.
                val analyticsTracker: BaseTracker = AnalyticsEvents()
                analyticsTracker.trackEvent(
                    AnalyticsEventType.ABSORBED_EXCEPTION,
                    mapOf("error_msg" to exception.message)
                )
                true
            }
            else -> false
        }

        // Returning here means the wrapped default handler never receives an absorbed exception.
        if (isAbsorbed) return

        val defaultHandler = this.defaultHandler
        try {
            // The screen info may be null, in which case both page names are reported as null.
            val jumboCrashInfo = appInfoCommunicator.getCurrentScreenInfo()
            AppEventTracker.reportJumboCrash(
                jumboCrashInfo?.pageName,
                jumboCrashInfo?.childPageName,
                thread.name,
                exception.localizedMessage,
                exception.javaClass.canonicalName,
                Log.getStackTraceString(exception)
            )
        } catch (e: Exception) {
            // A failure during reporting is logged and not rethrown, so it cannot replace the
            // original crash.
            TrackingHelper.logException(e)
        } finally {
            // Placed in finally so the wrapped handler runs even if reporting throws. If no
            // handler was wrapped, nothing more happens.
            defaultHandler?.uncaughtException(thread, exception)
        }
    }
}
