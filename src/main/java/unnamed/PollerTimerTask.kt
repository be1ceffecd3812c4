package unnamed

import com.zomato.commons.polling.LifecycleAwarePoller
import java.util.TimerTask
import kotlinx.coroutines.launch

/**
 * The first poll of a LifecycleAwarePoller, run from its timer: fetchData in the poller's scope.
 */
class PollerTimerTask<T : Any>(private val poller: LifecycleAwarePoller<T>) : TimerTask() {

    override fun run() {
        poller.scope.launch { poller.fetchData() }
    }
}
