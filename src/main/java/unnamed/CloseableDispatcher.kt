/*
 * Declares a dispatcher type that is also Closeable and gives it a polymorphic context key, so
 * context[CloseableDispatcher] finds the dispatcher element only when that element is a
 * CloseableDispatcher.
 */
package unnamed

import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A [CoroutineDispatcher] that holds resources and can be closed.
 */
abstract class CloseableDispatcher : CoroutineDispatcher(), Closeable {

    @OptIn(ExperimentalStdlibApi::class)
    companion object CloseableDispatcherKey :
        AbstractCoroutineContextKey<CoroutineDispatcher, CloseableDispatcher>(
            CoroutineDispatcher,
            CloseableDispatcherKeyLookup
        )
}

object CloseableDispatcherKeyLookup : Lambda<CloseableDispatcher?>(1),
    (CoroutineContext.Element) -> CloseableDispatcher? {
    /**
     * This is a safe cast, so a dispatcher of any other type yields null rather than throwing.
     */
    override fun invoke(element: CoroutineContext.Element): CloseableDispatcher? = element as? CloseableDispatcher
}
