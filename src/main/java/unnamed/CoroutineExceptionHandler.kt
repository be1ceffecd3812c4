package unnamed

/** kotlinx.coroutines' CoroutineExceptionHandler, under the name that the sources use. */
typealias CoroutineExceptionHandler = kotlinx.coroutines.CoroutineExceptionHandler
