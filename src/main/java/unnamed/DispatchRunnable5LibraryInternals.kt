package unnamed

import android.content.Context
import androidx.profileinstaller.c
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Moved from DispatchRunnable5 and DeferredActionRunnable2 (their kind 0), unchanged: copies of
 * androidx.profileinstaller's start-up internals that no file of the app starts, written against
 * internal names that no served library holds. It stays out of the build.
 */
object DispatchRunnable5LibraryInternals {
    fun dispatchRunnable5Kind0(payload: Any?) {
        val context = payload as Context
        // A new pool per run: core size 0 and a keep-alive of 0 let its single thread end
        // once the queue is empty.
        ThreadPoolExecutor(0,
            1,
            0L,
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue<Runnable>()
        ).execute(
            Runnable { deferredActionRunnable2Kind0(context) }
        )
    }

    fun deferredActionRunnable2Kind0(target: Any) {
        val context = target as Context
        c.b(context, ProfileInstallerCallback(), c.a, false)
    }
}
