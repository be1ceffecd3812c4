package unnamed

import com.zomato.commons.polling.LifecycleAwarePoller

/**
 * Stops the poller as a failure with no exception: its listener gets onError (handleError).
 */
suspend fun <Response : Any> LifecycleAwarePoller<Response>.stopWithFailure() = LifecycleAwarePoller.handleError(this, null)
