package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Moved from SnippetRendererHelper, unchanged: the halves of that class that are copies of library
 * internals (kotlinx.coroutines job helpers and a thread-local scope ValueSource), which no file of
 * the app calls. It stays out of the build.
 */
class SnippetRendererHelperLibraryInternals : ValueSource {

    companion object {
        /**
         * Each call builds a new instance, and nothing is cached.
         */
        @JvmStatic
        fun createScope(): ie3 {
            return ie3(null)
        }

        /**
         * Does nothing when the context holds no element under fe3.b.a.
         */
        @JvmStatic
        fun cancelJob(context: CoroutineContext, e: CancellationException?) {
            context[fe3.b.a]?.a(e)
        }

        /**
         * Returns normally when the context holds no element under fe3.b.a.
         */
        @JvmStatic
        fun ensureJobActive(context: CoroutineContext) {
            val job = context[fe3.b.a]
            if (job != null && !job.g()) {
                throw job.m()
            }
        }
    }

    override fun getState(): Any? {
        // Throws ClassCastException if the supplier yields anything other than ScopeImpl.
        val scope = ScopeHolder.supplier.get() as ScopeImpl
        return scope.value()
    }
}
