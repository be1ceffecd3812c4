/*
 * Arms a 90-minute timer per token that calls stop on the launcher, and lets callers cancel it
 * before it fires; a lock-guarded map ties each token to its pending runnable.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class DelayedLaunchScheduler(runnableScheduler: DelayedRunner, launcher: TokenLauncherImpl) {
    val runnableScheduler: TaskScheduler = runnableScheduler
    val launcher: TokenLauncher = launcher
    val timeoutMillis = TimeUnit.MINUTES.toMillis(90)
    val lock: Any = Any()
    val pendingRunnables: LinkedHashMap<IdHolder, Runnable> = LinkedHashMap()

    fun cancel(token: IdHolder) {
        val remove: Runnable?
        synchronized(lock) {
            remove = pendingRunnables.remove(token)
        }
        // An unknown or already cancelled token does nothing; only the map access is locked, and
        // the scheduler's cancel runs outside the lock.
        if (remove != null) {
            runnableScheduler.cancel(remove)
        }
    }

    fun schedule(token: IdHolder) {
        val runnable = Runnable { launcher.stop(token) }
        synchronized(lock) { pendingRunnables.put(token, runnable) }
        runnableScheduler.scheduleDelayed(runnable, timeoutMillis)
    }
}
