/*
 * When completion runs, directly or through invoke, it disposes the held handle; the cause, null
 * or not, is ignored.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

class DisposeOnCancel2(val handle: DisposableHandle) : CompletionHandlerNode() {
    override fun invoke(cause: Throwable?) {
        onCompletion(cause)
    }

    override fun onCompletion(cause: Throwable?) {
        handle.dispose()
    }
}
