package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' Dispatchers under its reader-given name and member names; hands on to it. */
object zj1 {

    /** Dispatchers.Default. */
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default

    /** Dispatchers.IO. */
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
