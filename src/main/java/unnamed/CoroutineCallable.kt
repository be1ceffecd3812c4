/*
 * Calls the Callable synchronously on the coroutine's current thread and returns its result.
 */
package unnamed

import java.util.concurrent.Callable

suspend fun <T> runCallable(callable: Callable<T>): T {
    return callable.call()
}
