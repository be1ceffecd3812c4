/*
 * Base for coroutine dispatchers installed as the context's ContinuationInterceptor.
 * interceptContinuation wraps each continuation in a DispatcherContinuation tied to this
 * dispatcher, and releaseInterceptedContinuation later takes that wrapper back. Subclasses supply
 * only dispatchTask, and lookup or removal by key goes through the polymorphic Key.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

@OptIn(ExperimentalStdlibApi::class)
abstract class AbstractDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    /**
     * Polymorphic key over ContinuationInterceptor: DispatcherKeyFilter yields the element only
     * when it is an AbstractDispatcher, so context[Key] is null for any other interceptor.
     */
    companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, AbstractDispatcher>(
        ContinuationInterceptor,
        DispatcherKeyFilter
    )

    open fun dispatchSafely(context: CoroutineContext, block: Runnable) {
        this.dispatchTask(context, block)
    }

    abstract fun dispatchTask(context: CoroutineContext, block: Runnable)

    final override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return getPolymorphicElement(key)
    }

    /**
     * True for every dispatcher except an UnconfinedDispatcher instance.
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return this !is UnconfinedDispatcher
    }

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return minusPolymorphicKey(key)
    }

    final override fun <T> interceptContinuation(continuation: Continuation<T>): DispatcherContinuation<T> {
        return DispatcherContinuation(this, continuation)
    }

    /**
     * Expects a continuation made by interceptContinuation; any other type fails the cast with
     * ClassCastException.
     */
    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        val dispatched = continuation as DispatcherContinuation<*>
        // Wait until no other thread holds the reusable continuation slot.
        do {
            val updater = DispatcherContinuation.reusableContinuationUpdater
        } while (updater.get(dispatched) === DispatchedSymbols.REUSABLE_CLAIMED)
        val state = DispatcherContinuation.reusableContinuationUpdater.get(dispatched)
        // The slot may hold another kind of value; only a ReusableCancellableContinuation gets
        // detachChild.
        val cancellable = state as? ReusableCancellableContinuation<*>
        if (cancellable != null) {
            cancellable.detachChild()
        }
    }

    override fun toString(): String {
        val simpleName: String = this.javaClass.simpleName
        return "${simpleName}@${DebugStrings.getHexAddress(this)}"
    }
}
