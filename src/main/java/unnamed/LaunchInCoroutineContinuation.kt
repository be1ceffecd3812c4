package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs [preOperation] in [coroutineDispatcher1], then runs [asyncOperation] with [argument] and
 * hands its result to [asyncOperation2] in [coroutineDispatcher2].
 */
suspend fun <T, R> invokeSequentially(
    coroutineDispatcher1: CoroutineDispatcher,
    asyncOperation: suspend (argument: T) -> R,
    argument: T,
    coroutineDispatcher2: CoroutineDispatcher,
    preOperation: (suspend () -> Unit)?,
    asyncOperation2: (suspend (result: R) -> Unit)?,
) {
    withContext(coroutineDispatcher1) {
        preOperation?.invoke()
    }
    // Runs in the caller's context, not either dispatcher, and starts only after preOperation
    // returns.
    val result = asyncOperation(argument)
    // A null callback is skipped, but the dispatcher switch still happens.
    withContext(coroutineDispatcher2) {
        asyncOperation2?.invoke(result)
    }
}
