/*
 * Callable that calls onError on the poller's listener, if one is set.
 */
package com.zomato.commons.polling

internal class ErrorHandler<T : Any>(
  private val poller: LifecycleAwarePoller<T>, e: Exception?
) : () -> Unit {

  override fun invoke() {
    poller.listener.let { listener ->
      listener?.onError()
    }
  }
}
