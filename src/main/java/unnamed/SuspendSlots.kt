/*
 * Keeps a counter and two parallel arrays of the same size, one for values and one for
 * continuations, tied to one coroutine context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class SuspendSlots(val context: CoroutineContext, size: Int) {
    var pendingCount = 0

    @JvmField
    val values = arrayOfNulls<Any?>(size)

    @JvmField
    val continuations = arrayOfNulls<ScopedElement<Any?>?>(size)
}
