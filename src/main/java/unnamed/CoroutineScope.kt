package unnamed

/** kotlinx.coroutines' CoroutineScope, under the name that the sources use. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
