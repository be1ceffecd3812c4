/*
 * Merges several constraint-state flows into one. On collect, a combine block gets one null slot
 * per flow and passes each states array to combineStates. That block then runs undispatched in a
 * scoped coroutine on the caller's own continuation.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CombinedConstraintsFlow(val flows: Array<SuspendFlow<ConstraintsState>>) : SuspendFlow<ConstraintsState> {
    override suspend fun collect(collector: SuspendingConsumer<ConstraintsState>) {
        val arrayFactory = ConstraintsArrayFactory(flows)
        val transform: suspend SuspendingConsumer<ConstraintsState>.(Array<ConstraintsState?>) -> Unit =
            { states -> combineStates(this, states) }
        val block = CombineFlowsBlock(null, arrayFactory, transform, collector, flows)
        // Runs the combining block in its own scope directly on the caller's continuation
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val coroutine = ScopedFlowCoroutine<Unit>(continuation, continuation.context)
            val result = coroutine.startUndispatched(coroutine, block)
            // Returning the suspension marker makes the caller suspend until the block completes;
            // any other result means collection finished inline.
            if (result === COROUTINE_SUSPENDED) result else Unit
        }
    }
}
