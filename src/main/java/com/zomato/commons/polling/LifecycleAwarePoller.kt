package com.zomato.commons.polling

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import java.util.Timer
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.LifecycleHolder
import unnamed.LifecycleObserver
import unnamed.TagRegistry2

/**
 * A configurable poller that will fire at regular intervals until stopped.  All behavior is defined
 * by overriding the following methods:
 *
 * 1.  [fetch] - Return some value that the poller will periodically check.
 * 2.  [shouldPoll] - Given some resultant value from fetch, shouldPoll returns a boolean
 *     indicating whether the poller should quit or continue polling. If quitting, the last fetched
 *     value will be passed to the [listener] via [Listener.onResult].  Otherwise, the poller will
 *     continue.
 * 3.  [nextDelay] - Given some resultant value from fetch, nextDelay returns a Long indicating the
 *     time interval, in milliseconds, over which the poller should wait before running again.
 *
 * Pollers also must be attached to a [LifecycleHolder] owner.  If the owner state drops below
 * CREATED, the poller will release the owner reference and self-cancel.
 *
 * Pollers must be also be bound to a [Listener].  In the case of a poller fatal error, the poller
 * will self-stop, cancel all active workers (via [Job.cancel]), release all references, and
 * propagate the error to the [Listener] via [Listener.onError].
 *
 * @param T Some type returned by the poller fetch
 */
abstract class LifecycleAwarePoller<T> {

  var owner: LifecycleHolder? = null
  var listener: Listener<T>? = null
  var timer: Timer? = null
  /**
   * Single Job for the poller's whole life. Once stop() cancels it, the scope launches nothing
   * more, so a stopped poller cannot be restarted.
   */
  val context: Job = Job()
  val scope = CoroutineScope(Dispatchers.IO + context)
  val observer: LifeCycleActivityObserver = LifeCycleActivityObserver()

  interface Listener<T> {
    fun onResult(value: T?)
    fun onError()
  }

  /**
   * ON_DESTROY stops the poller, which drops the owner and listener references and cancels pending
   * work.
   */
  inner class LifeCycleActivityObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyed() {
      stop()
    }
  }

  /**
   * Given some resultant value from fetch, shouldPoll returns a boolean indicating
   * whether the poller should quit or continue polling. If quitting, the last fetched
   * value will be passed to the [listener] via [Listener.onResult].  Otherwise,
   * the poller will continue.
   */
  abstract fun shouldPoll(data: T?): Boolean

  /**
   * Given some resultant value from fetch, nextDelay returns a Long indicating the
   * time interval, in milliseconds, over which the poller should wait before running
   * again.
   */
  abstract fun nextDelay(data: T?): Long?

  /**
   * Return some value that the poller will periodically check.
   */
  abstract suspend fun fetch(): T?

  /**
   * Release all references and cancel all currently-running operations.
   */
  fun stop() {
    // Lifecycle observers must be added and removed on the main thread, so removal is posted to
    // Main.
    val currentOwner = owner
    CoroutineScope(Dispatchers.Main).launch { currentOwner?.lifecycle?.removeObserver(observer) }
    owner = null
    listener = null
    timer?.cancel()
    timer = null
    // The cancel is guarded so repeated stop() calls are harmless.
    if (context.isActive) { context.cancel() }
  }

  companion object {
    suspend fun <T : Any> handleError(poller: LifecycleAwarePoller<T>, e: Exception?) {
      // A CancellationException is the normal result of stopping, so it is not logged. The
      // listener still gets onError.
      if (e !is CancellationException) { TagRegistry2.logger?.onWarning(e) }
      val notifyError = ErrorHandler(poller, e)
      // The listener is notified before stop() clears it. Swapping these two steps would drop the
      // onError call.
      withContext(Dispatchers.Main) { notifyError() }
      poller.stop()
    }
  }
}
