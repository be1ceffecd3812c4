/*
 * Turns a Task into a suspending call: when the first check passes it returns or throws at once,
 * and otherwise it suspends, registering a TaskContinuation on the task.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

public suspend fun <T> Task<T>.await(): T {
  if (n()) {
    val e: Throwable? = j()
    if (e != null) throw e
    if (m()) throw CancellationException("Task $this was cancelled normally.")
    return k()
  }
  return suspendCancellableCoroutine<T> { cont ->
      c(zi1.a, TaskContinuation(cont))
  }
}
