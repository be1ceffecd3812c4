/*
 * Coroutine exception handler that, only on API levels 26 and 27, passes each exception to the
 * pre-handler returned by Thread's getUncaughtExceptionPreHandler, reached by reflection. The
 * Method lookup runs once, and its result, including null on failure, is cached so later calls
 * skip reflection. On other levels the exception is not forwarded here.
 */
package unnamed

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class UncaughtExceptionHandlerImpl : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    // Holds `this` until the reflective lookup has run, then the cached Method or null
    @Volatile
    private var _preHandler: Any? = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only on API levels 26 and 27
        if (Build.VERSION.SDK_INT in 26 until 28) {
            val current = _preHandler
            val method: Method?
            if (current !== this) {
                method = current as Method?
            } else {
                method = try {
                    Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                        .takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }
                } catch (e: Throwable) {
                    null
                }
                _preHandler = method
            }
            // A result that is not an UncaughtExceptionHandler becomes null, and nothing is
            // reported.
            val handler = method?.invoke(null) as? Thread.UncaughtExceptionHandler
            handler?.uncaughtException(Thread.currentThread(), exception)
        }
    }
}
