package unnamed

import com.appsflyer.AFLogger
import java.util.concurrent.Executor

/**
 * Moved from SwitchRunnable, unchanged: its kinds 0 to 2 (a cancellable future, Room's LiveData
 * refresh, AppsFlyer's logger), library internals that no file of the app starts, written against
 * obfuscated names that no served library holds. It stays out of the build.
 */
class SwitchRunnableLibraryInternals(
    val kind: Int,
    val payload: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (payload as CancellableTask<*>).future.cancel(true)
            1 -> {
                val liveData = payload as androidx.room.g
                val isActive = liveData.c > 0
                // compareAndSet runs first, so q becomes true even when c is not positive and
                // nothing executes.
                if (liveData.q.compareAndSet(false, true) && isActive) {
                    val database = liveData.l
                    // n chooses the transaction executor; otherwise the query executor runs t.
                    val executor: Executor = if (liveData.n) {
                        database.internalTransactionExecutor
                    } else {
                        database.internalQueryExecutor
                    }
                    executor.execute(liveData.t)
                }
            }
            2 -> AFLogger.a(payload as Function1<Any, Unit>)
        }
    }
}
