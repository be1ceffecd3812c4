/*
 * Runs one action on an untyped target, chosen by the integer kind, after casting target to the
 * type that branch works with. Kind 2 forwards a throwable to the crash reporter. Kind 3 reads a
 * Firebase messaging instance's auto-init state under a lock and uses the result to decide whether
 * to call into the instance. A target of the wrong type makes the cast throw.
 */
package unnamed

import com.appsflyer.AFLogger
import com.google.firebase.messaging.FirebaseMessaging
import com.zomato.mqtt.ZMqttClient
import java.net.UnknownHostException

class DispatchRunnable(val kind: Int, val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                target as ScheduledTaskHost
                throw NullPointerException()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                AFLogger.a(target as Function1<String, Unit>?)
            }
            2 -> {
                val throwable = target as Throwable
                // Host lookup failures are left out; any other throwable is recorded.
                if (throwable !is UnknownHostException) {
                    try {
                        CrashReporter.getInstance().recordException(throwable)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            3 -> {
                val messaging = target as FirebaseMessaging
                val autoInit = messaging.f
                val enabled = synchronized(autoInit) {
                    autoInit.a()
                    // an explicit setting wins over the app-wide default
                    autoInit.c ?: messaging.a.h()
                }
                if (enabled) {
                    messaging.h()
                }
            }
            else -> {
                target as ZMqttClient
                try {
                    if (androidx.lifecycle.n.i.f.d.a(androidx.lifecycle.f.b.RESUMED)) {
                        throw NullPointerException()
                    }
                } catch (e: IllegalArgumentException) {
                    throw NullPointerException()
                }
            }
        }
    }
}
