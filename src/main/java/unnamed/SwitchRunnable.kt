package unnamed

import com.appsflyer.AFLogger
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1
import java.util.concurrent.Executor

/**
 * kind picks both the action and the cast of payload. A payload of the wrong type throws
 * ClassCastException.
 */
class SwitchRunnable(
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
            3 -> ((payload as InteractiveSnippetType1).diceLottieView.playAnimation())
            else -> RatingSnippetType1.setupShimmerAnimation(payload as RatingSnippetType1)
        }
    }
}
