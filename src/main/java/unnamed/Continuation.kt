package unnamed

/** Kotlin's Continuation, under the name that the sources use. */
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
