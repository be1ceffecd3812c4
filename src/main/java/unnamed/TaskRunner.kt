/*
 * Runs one of three jobs chosen by kind. Kind 0 quits a HandlerThread safely, kind 1 works on an
 * androidx.room object, and any other kind passes a LottieTask to LottieTask.a. The target is cast
 * for the chosen kind, so a mismatch throws ClassCastException.
 */
package unnamed

import android.os.HandlerThread
import android.os.RemoteException

import com.airbnb.lottie.LottieTask

class TaskRunner(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val x = target as HandlerThread
                x.quitSafely()
            }
            1 -> {
                val x = target as androidx.room.e
                try {
                    val service = x.f
                    // When f is null, nothing happens. Otherwise d is assigned first, and then the
                    // observer is handed to b_3.
                    if (service != null) {
                        x.d = service.z(x.g, x.a_4)
                        val invalidationTracker = x.b_3
                        val observer = x.e
                                ?: throw UninitializedPropertyAccessException("lateinit property observer has not been initialized")
                        invalidationTracker.a(observer)
                    }
                } catch (e: RemoteException) {
                    // A failed registration is ignored.
                }
            }
            else -> {
                val x = target as LottieTask
                LottieTask.a(x)
            }
        }
    }
}
