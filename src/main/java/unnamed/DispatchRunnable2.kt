package unnamed

import com.appsflyer.AFLogger
import com.zomato.mqtt.ZMqttClient
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67

/**
 * Runs the task chosen by [kind]. [payload] must have the type that branch casts to, or run throws
 * ClassCastException.
 */
class DispatchRunnable2(val kind: Int, val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                payload as EmptyCallback
                throw NullPointerException()
            }
            1 -> AFLogger.a(payload as Function1<String, Unit>)
            2 -> {
                val message = payload as String
                // Blank messages are dropped.
                if (message.isNotBlank()) {
                    // Appends the message to the crash reporter's log on its background worker
                    val reporter = CrashReporter.getInstance()
                    val core = reporter.core
                    // Time is relative to the reporter's start, for example 1500 ms after start.
                    val timestamp = System.currentTimeMillis() - core.startTime
                    val controller = core.controller
                    controller.backgroundWorker.submit(LogWriteTask(controller, timestamp, message))
                }
            }
            3 -> (payload as com.google.android.exoplayer2.drm.a).b(null)
            4 -> {
                payload as ZMqttClient
                throw NullPointerException()
            }
            else -> (payload as V2ImageTextSnippetType67).isPressed = true
        }
    }
}
