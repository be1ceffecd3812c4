package unnamed

import java.lang.ref.WeakReference
import java.util.TimerTask

/**
 * Timer task that calls back into a weakly held target, if it is still alive.
 */
class WeakTimerTask(val targetRef: WeakReference<ClickCallback>) : TimerTask() {
    /**
     * Does nothing once the target has been garbage collected.
     */
    override fun run() {
        targetRef.get()?.onComplete()
    }
}
