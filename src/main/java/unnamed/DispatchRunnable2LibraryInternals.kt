package unnamed

import com.appsflyer.AFLogger
import com.zomato.mqtt.ZMqttClient

/**
 * Moved from DispatchRunnable2, unchanged: the kinds 0 to 4 of that runnable, copies of libraries'
 * internals (AppsFlyer's logger, the crash reporter's log write, ExoPlayer's DRM session, an MQTT
 * client) that no file of the app starts, written against internal names that no served library
 * holds. It stays out of the build.
 */
object DispatchRunnable2LibraryInternals {
    fun run(kind: Int, payload: Any?) {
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
        }
    }
}
