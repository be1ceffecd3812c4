/*
 * Timer task posting its action to the handler's thread, but only on ticks where the holder's
 * value is true.
 */
package unnamed

import android.os.Handler
import java.util.TimerTask

class PostWhenFlaggedTask(
    val state: ValueHolder, 
    val handler: Handler, 
    action: DismissOrPostRunnable
) : TimerTask() {
    val action: Runnable = action

    override fun run() {
        if (state.value == true) {
            handler.post(action)
        }
    }
}
