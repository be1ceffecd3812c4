/*
 * Runs one polling step: a finished result goes to the listener on the main thread and stops the
 * poller, and a destroyed owner also stops it. Otherwise the timer schedules a fetch whose value
 * re-enters this function.
 */
package com.zomato.commons.polling

import androidx.lifecycle.Lifecycle

import kotlin.concurrent.schedule
import kotlin.math.max

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.LifecycleStateException
import unnamed.PollingIntervalException
import unnamed.TagRegistry2

internal suspend fun <T : Any> checkForPolling(poller: LifecycleAwarePoller<T>, data: T?) {
  when {
    !poller.shouldPoll(data) -> {
      withContext(Dispatchers.Main) { poller.listener?.onResult(data) }
      poller.stop()
    }
    // Stops only when an owner exists and its state is unknown or below CREATED; a null owner
    // falls through to scheduling.
    poller.owner?.let { it.lifecycle?.currentState?.isAtLeast(Lifecycle.State.CREATED) != true } == true -> {
      TagRegistry2.logger?.onWarning(LifecycleStateException(poller.owner?.lifecycle?.currentState))
      poller.stop()
    }
    else -> {
      (poller.nextDelay(data) ?: -1L).let { delay ->
        if (delay > 0L) {
          // Never wait less than 300 ms between two polls
          poller.timer?.schedule(max(delay, 300L)) {
            poller.scope.launch {
              val next = try {
                poller.fetch()
              } catch (e: CancellationException) {
                // Rethrown so that cancellation after a stop doesn't reach the listener as an
                // error.
                throw e
              } catch (e: Exception) {
                LifecycleAwarePoller.handleError(poller, e)
                return@launch
              }
              checkForPolling(poller, next)
            }
          }
        } else {
          // A null or non-positive delay, for example 0, ends polling as an error.
          LifecycleAwarePoller.handleError(poller, PollingIntervalException(delay))
        }
      }
    }
  }
}
