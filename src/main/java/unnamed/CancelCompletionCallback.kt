/*
 * Passes the result of a completion handler, which receives a Throwable or null, on to completer.
 * A null argument means success, so source.b() goes to completer.a. A CancellationException sets d
 * and cancels the future inside b. Any other throwable goes to completer.b.
 */
package unnamed

import java.util.concurrent.CancellationException

class CancelCompletionCallback<V>(
    private val completer: ea0.a<V>,
    private val source: gg1<V>
) : Function1<Throwable?, Unit> {

    override fun invoke(throwable: Throwable?) {
        if (throwable != null) {
            if (throwable is CancellationException) {
                completer.d = true
                val future = completer.b
                // Clear the completer's state only once the pending future was actually cancelled
                if (future != null && future.b.cancel(true)) {
                    completer.a = null
                    completer.b = null
                    completer.c = null
                }
            } else {
                completer.b(throwable)
            }
        } else {
            completer.a(source.b())
        }
    }
}
