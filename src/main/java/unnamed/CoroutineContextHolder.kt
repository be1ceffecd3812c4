package unnamed

/**
 * kotlinx.coroutines' CoroutineScope, under the name that the sources use: it provides the
 * coroutineContext that launch and async run in.
 */
typealias CoroutineContextHolder = kotlinx.coroutines.CoroutineScope
