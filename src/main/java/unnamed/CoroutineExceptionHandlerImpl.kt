/*
 * Passes an uncaught coroutine exception to each handler in ExceptionHandlerRegistry, then always
 * to the current thread's uncaught exception handler.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CoroutineExceptionHandlerImpl : ContextFactory {

    override fun createContext(): Any {
        ContextRegistry.entries
        return (ThreadContextHolder.current.get() as ContextElement).toContext()
    }

    companion object {
        @JvmStatic
        fun handleException(context: CoroutineContext, exception: Throwable) {
            for (handler in ExceptionHandlerRegistry.handlers) {
                try {
                    handler.handleException(context, exception)
                } catch (t: Throwable) {
                    // use thread's handler
                    val tt = if (exception === t) exception else RuntimeException("Exception while trying to handle coroutine exception", t).apply { addSuppressed(exception) }
                    val thread = Thread.currentThread()
                    thread.uncaughtExceptionHandler.uncaughtException(thread, tt)
                }
            }

            try {
                // The coroutine context is attached as a suppressed diagnostic. A failure to
                // attach it is ignored, so the exception still reaches the thread handler below.
                exception.addSuppressed(ContextDiagnosticException(context))
            } catch (_: Throwable) {
            }
            // use thread's handler
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
        }
    }
}
