package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the app runs its work on: network and disk work on io (also named
 * background), computation on default.
 */
object AppDispatchers {
    @JvmStatic
    val io: CoroutineDispatcher get() = Dispatchers.IO

    @JvmStatic
    val background: CoroutineDispatcher get() = Dispatchers.IO

    @JvmStatic
    val default: CoroutineDispatcher get() = Dispatchers.Default
}
