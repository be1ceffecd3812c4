/*
 * Groups static helpers for collecting a flow: one returns or rethrows a failure, the other reads
 * only the first value. A third helper maps primitive classes to their boxed classes. The
 * companion object also holds shared empty-array constants and a singleton instance. The instance
 * methods meet the declared interfaces with fixed results, a cast, or empty bodies.
 */
package unnamed

import com.google.android.gms.tasks.Task
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

@java.lang.Deprecated
class CoroutineInteropUtils : gz1, cy0, xy9, fu6 {

    companion object {
        @JvmField
        val EMPTY_INT_ARRAY: IntArray = IntArray(0)

        @JvmField
        val EMPTY_LONG_ARRAY: LongArray = LongArray(0)

        @JvmField
        val EMPTY_STRING_ARRAY: Array<String> = emptyArray()

        @JvmField
        val EMPTY_BYTE_ARRAY_2D: Array<ByteArray> = Array(0) { ByteArray(0) }

        @JvmField
        val EMPTY_BYTE_ARRAY: ByteArray = ByteArray(0)

        @JvmField
        val INSTANCE: CoroutineInteropUtils = CoroutineInteropUtils()

        // Returns the upstream failure, or null when the flow completed normally.
        @JvmStatic
        suspend fun collectCatching(flow: u52, collector: v52): Throwable? {
            // This holder is handed to the wrapped collector, and its field a is read back as the
            // downstream Throwable if collection fails.
            val downstreamError = z65<Any?>()
            try {
                flow.a(b62(collector, downstreamError))
                return null
            } catch (e: Throwable) {
                // Suppose the caught exception is the same object as the recorded one. The check
                // below is then skipped, and the exception is rethrown unchanged at the end.
                val fromDownstream = downstreamError.a as Throwable?
                if (fromDownstream != e) {
                    var isCancellationCause = false
                    val job = coroutineContext[fe3.b]
                    // If the caught exception is the cancellation cause of the current, already
                    // cancelled job, it is rethrown as is rather than returned.
                    if (job != null && job.isCancelled) {
                        val cancellation = job.m()
                        isCancellationCause = cancellation != null && cancellation == e
                    }
                    if (!isCancellationCause) {
                        // When no downstream error was recorded, the failure came from upstream
                        // and is returned instead of thrown.
                        if (fromDownstream == null) {
                            return e
                        }
                        // Both errors exist here. A cancellation is attached to the downstream
                        // error, and any other upstream exception carries the downstream one as
                        // suppressed.
                        if (e is CancellationException) {
                            fromDownstream.addSuppressed(e)
                            throw fromDownstream
                        }
                        e.addSuppressed(fromDownstream)
                        throw e
                    }
                }
                throw e
            }
        }

        @JvmStatic
        suspend fun firstElement(flow: u52): Any? {
            val receiver = z65<Any?>()
            // Using a marker object lets a null first element be told apart from no element at
            // all.
            val marker = kc4.a
            receiver.a = marker

            val collector = e62(receiver)
            try {
                flow.a(collector)
            } catch (it: n) {
                if (it.a !== collector) {
                    throw it
                }
            }

            val value = receiver.a
            if (value !== marker) return value

            throw NoSuchElementException("Expected at least one element")
        }

        @JvmStatic
        fun toWrapperClass(cls: Class<*>): Class<*> {
            // For example, int.class maps to Integer.class. Any class that is not primitive is
            // returned unchanged.
            return when (cls) {
                Integer.TYPE -> Integer::class.java
                java.lang.Float.TYPE -> java.lang.Float::class.java
                java.lang.Byte.TYPE -> java.lang.Byte::class.java
                java.lang.Double.TYPE -> java.lang.Double::class.java
                java.lang.Long.TYPE -> java.lang.Long::class.java
                Character.TYPE -> Character::class.java
                java.lang.Boolean.TYPE -> java.lang.Boolean::class.java
                java.lang.Short.TYPE -> java.lang.Short::class.java
                Void.TYPE -> Void::class.java
                else -> cls
            }
        }
    }

    override fun a(task: Task<*>): Any? = null
    /**
     * Throws ClassCastException when the value is non-null but not a ByteArray.
     */
    override fun apply(value: Any?): ByteArray? = value as ByteArray?
    override fun b(): Any? = (qrb.b.get() as csb).f()
    override fun c() {}
    override fun j(id: Int, type: Int): it6 = lo1()
    override fun n(value: lm5?) {}
}
