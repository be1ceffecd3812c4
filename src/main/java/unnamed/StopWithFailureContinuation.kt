package unnamed

import com.zomato.commons.polling.LifecycleAwarePoller

/**
 * Shorthand that calls stopWithFailure with a null argument.
 */
suspend fun <Response> LifecycleAwarePoller<Response>.stopWithFailure() = stopWithFailure(null)
