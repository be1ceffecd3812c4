/*
 * Coroutine context element registered under ErrorHandlerKey that prints each uncaught exception
 * and, unless it is a cancellation, posts an error Resource to the owner's stories LiveData.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineErrorHandler2(
    @JvmField val owner: CoroutineOwner
) : AbstractCoroutineContextElement(CoroutineErrorHandler3.ErrorHandlerKey), CoroutineErrorHandler3 {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        // postValue lets the error be delivered from any thread the coroutine failed on.
        when (exception) {
            is CancellationException -> Unit
            else -> owner.storiesLiveData.postValue(
                Resource2.errorWithOptionalMessage()
            )
        }
    }
}
