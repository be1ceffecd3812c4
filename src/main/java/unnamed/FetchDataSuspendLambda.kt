/*
 * Runs one poll fetch. A null result or any thrown Exception goes to handleError, while a non-null
 * result goes to checkForPolling on the main dispatcher.
 */
package unnamed

import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.commons.polling.checkForPolling
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T : Any> LifecycleAwarePoller<T>.fetchData() {
    try {
        val result: T = fetch() ?: run {
            LifecycleAwarePoller.handleError(this, EmptyResult())
            return
        }
        withContext(Dispatchers.Main) {
            checkForPolling(this@fetchData, result)
        }
    } catch (e: Exception) {
        LifecycleAwarePoller.handleError(this, e)
    }
}
