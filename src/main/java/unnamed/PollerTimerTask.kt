package unnamed

import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.commons.polling.checkForPolling
import java.util.TimerTask
import kotlinx.coroutines.launch

/**
 * The first poll of a LifecycleAwarePoller, run from its timer: fetches in the poller's scope and
 * hands the result to the poll check; a failed fetch goes to the poller's error path.
 */
class PollerTimerTask<T : Any>(private val poller: LifecycleAwarePoller<T>) : TimerTask() {

    override fun run() {
        poller.scope.launch {
            try {
                checkForPolling(poller, poller.fetch())
            } catch (e: Exception) {
                LifecycleAwarePoller.handleError(poller, e)
            }
        }
    }
}
