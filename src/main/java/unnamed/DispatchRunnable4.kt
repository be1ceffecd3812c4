/*
 * Runs one of three actions picked by type, casting target to the class that branch needs; a
 * target of any other class makes that cast throw.
 */
package unnamed

import android.os.Vibrator

class DispatchRunnable4(val type: Int, val target: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                RunnableTargetHandler.handle(target)
                // The enclosing instance of this action is missing, so it always fails here
                throw NullPointerException()
            }
            1 -> androidx.work.impl.background.systemalarm.c.c(
                target as androidx.work.impl.background.systemalarm.c?
            )
            else -> {
                val analyticsInitializer = target as AnalyticsInitializer
                // Locks on the initializer while cancelling its vibrator, and turns any failure
                // into a timed tracking event so run still returns normally.
                synchronized(analyticsInitializer) {
                    try {
                        (analyticsInitializer.vibrator.value as Vibrator).cancel()
                    } catch (exception: Exception) {
                        TrackingHelper.trackTimedEvent("Vibration Exception $exception")
                    }
                }
            }
        }
    }
}
