package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the app runs its work on: the main thread, I/O and background work. */
object DispatcherProvider {
    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.Main

    val io: CoroutineDispatcher
        get() = Dispatchers.IO

    val background: CoroutineDispatcher
        get() = Dispatchers.Default
}
