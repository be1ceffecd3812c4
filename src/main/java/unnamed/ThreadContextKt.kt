/*
 * Saves and restores ScopedElement state around coroutine execution. prepareThreadContext counts
 * the elements with COUNT_ALL and returns one of three things: NO_THREAD_ELEMENTS for none, the
 * lone element's describe result for one, or a SuspendSlots filled by UPDATE_STATE for several.
 * updateThreadContext takes the value prepare returned and hands each saved value back through its
 * element's onResult.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

val NO_THREAD_ELEMENTS: ResumeToken = ResumeToken("NO_THREAD_ELEMENTS")
val COUNT_ALL: CountAll = CountAll.INSTANCE
val FIND_ONE: FindOne = FindOne.INSTANCE
val UPDATE_STATE: UpdateState = UpdateState.INSTANCE

fun updateThreadContext(coroutineContext: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) {
        return
    }
    if (oldState is SuspendSlots) {
        // Values go back in reverse order of filling, so the last element described is restored
        // first.
        for (i in oldState.continuations.size - 1 downTo 0) {
            oldState.continuations[i]!!.onResult(oldState.values[i])
        }
        return
    }
    // A single element was saved as its bare describe result, so FIND_ONE locates that element
    // again to receive it.
    val findOne = coroutineContext.fold<Any?>(null, FIND_ONE) as ScopedElement<Any?>
    findOne.onResult(oldState)
}

fun prepareThreadContext(coroutineContext: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState stands in for the count and skips the fold.
    val state = oldState ?: coroutineContext.fold<Any?>(0, COUNT_ALL)!!
    if (state === 0) {
        return NO_THREAD_ELEMENTS
    }
    return if (state is Int) {
        val suspendSlots = SuspendSlots(coroutineContext, state)
        coroutineContext.fold<Any?>(suspendSlots, UPDATE_STATE)
    } else {
        (state as ScopedElement<*>).describe(coroutineContext)
    }
}
