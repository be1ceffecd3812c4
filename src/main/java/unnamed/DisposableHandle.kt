package unnamed

/** kotlinx.coroutines' DisposableHandle, under the name that the sources use. */
typealias DisposableHandle = kotlinx.coroutines.DisposableHandle
