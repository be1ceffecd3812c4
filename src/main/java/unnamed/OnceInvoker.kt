/*
 * Wraps a handler for an optional throwable. Since invoke delegates to handle, both entry points
 * share one 0-to-1 flag that is never reset.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class OnceInvoker(
    val handler: (Throwable?) -> Unit
) : BaseTransformer() {
    @Volatile
    private var _invoked: Int = 0

    override fun invoke(p0: Throwable?) {
        handle(p0)
    }

    // Runs the handler at most once, even when called from several threads.
    override fun handle(e: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1))
            handler.invoke(e)
    }

    companion object {
        /**
         * The updater finds _invoked by name through reflection, so that field must remain a
         * volatile Int with that name.
         */
        @JvmField
        val invokedUpdater: AtomicIntegerFieldUpdater<OnceInvoker> =
            AtomicIntegerFieldUpdater.newUpdater(
                OnceInvoker::class.java,
                "_invoked"
            )
    }
}
