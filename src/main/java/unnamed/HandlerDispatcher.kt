/*
 * Singleton subclass of uy0 whose two overrides forward the runnable the same way, differing only
 * in the boolean flag.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object HandlerDispatcher : uy0() {

    override fun P(context: CoroutineContext, runnable: Runnable) {
        ce1.d.c.b(runnable, dh6.h, false)
    }

    override fun Q(context: CoroutineContext, runnable: Runnable) {
        ce1.d.c.b(runnable, dh6.h, true)
    }
}
