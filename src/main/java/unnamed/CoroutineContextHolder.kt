package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Provides a [CoroutineContext].
 */
interface CoroutineContextHolder {

    /**
     * Implementations decide whether each read returns the same context.
     */
    val coroutineContext: CoroutineContext
}
