/*
 * Suspend block that only calls the given listener and ignores its scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PollerNotifyListenerCoroutine(val listener: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener.invoke()
    }
}
