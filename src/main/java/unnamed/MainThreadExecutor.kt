/*
 * Runs each submitted task later on the main thread, in the order it was posted.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class MainThreadExecutor : Executor {

    @JvmField
    val handler =
        Handler(Looper.getMainLooper())

    override fun execute(r: Runnable) {
        handler.post(r)
    }
}
