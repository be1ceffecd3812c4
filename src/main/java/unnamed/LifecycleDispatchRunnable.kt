/*
 * Sends lifecycle events to the ProcessLifecycleOwner's registry when run: ON_PAUSE once its b
 * counter is zero, then ON_STOP once a_4 is also zero, setting c and d on the way.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

class LifecycleDispatchRunnable(
    val target1: ProcessLifecycleOwner
) : Runnable {

    override fun run() {
        val registry = target1.f_2
        // Pause, then stop, when the respective counters are zero
        if (target1.b == 0) {
            target1.c = true
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
        // ON_STOP also needs c, which the pause branch sets, so with both counters at zero a
        // single run sends ON_PAUSE and then ON_STOP.
        if (target1.a_4 == 0 && target1.c) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            target1.d = true
        }
    }
}
