/*
 * Validates HTTP header names and values, appends trimmed header pairs, runs undelivered-element
 * handlers so that their failures reach a coroutine context's exception handling, builds a face
 * detector from options, picks the next enabled rotation index, slices byte arrays and reads a
 * thread-held state. Most helpers stand alone: both header checks format a bad character through
 * charToHex, and callUndeliveredElementHandler delegates to its catching variant.
 */
package unnamed

import androidx.annotation.NonNull
import com.google.mlkit.vision.face.internal.FaceDetectorImpl
import kotlin.coroutines.CoroutineContext

/**
 * Moved from StaticHelpers, unchanged: copies of library internals (OkHttp header checks,
 * kotlinx.coroutines undelivered-element handling, ML Kit face detector creation, a byte copy and
 * a thread-state supplier) that no file of the app calls, written against names that no served
 * library holds. It stays out of the build.
 */
class StaticHelpersLibraryInternals() : ByteArraySlicer, ValueSupplier {

    companion object {

        @JvmStatic
        fun <E> callUndeliveredElementHandler(
            onUndeliveredElement: (E) -> Unit,
            element: E,
            context: CoroutineContext
        ) {
            // Null as the old exception means any throw comes back as a new WrappedException.
            val exception = callUndeliveredElementHandlerCatching(onUndeliveredElement, element, null)
            // A handler that returns normally yields null, and nothing is reported.
            if (exception != null) {
                handleCoroutineException(context, exception)
            }
        }

        // A failing handler yields a new exception, or is attached to the existing one as suppressed.
        @JvmStatic
        fun <E> callUndeliveredElementHandlerCatching(
            onUndeliveredElement: (E) -> Unit,
            element: E,
            oldException: WrappedException?
        ): WrappedException? {
            try {
                onUndeliveredElement(element)
            } catch (receivedException: Throwable) {
                // A throwable that is already oldException's cause is wrapped anew instead of
                // being added as suppressed to its own wrapper.
                if (oldException == null || oldException.cause === receivedException) {
                    return WrappedException(
                        "Exception in undelivered element handler for $element",
                        receivedException
                    )
                }
                oldException.addSuppressed(receivedException)
            }
            // Null when the handler succeeds and no old exception was given.
            return oldException
        }

        @JvmStatic
        fun charToHex(c: Char): String {
            // A newline (code 10) gives "a", which is padded to "0a"; codes above 0xff give three
            // or more digits.
            val hexString = c.code.toString(16)
            return if (hexString.length < 2) "0" + hexString else hexString
        }

        @JvmStatic
        fun addHeader(
            builder: Headers2.Builder,
            name: String,
            value: String
        ) {
            // Names and values alternate in one list; only the value is trimmed, and neither is
            // checked here.
            builder.namesAndValues.add(name)
            builder.namesAndValues.add(value.trim())
        }

        @JvmStatic
        @NonNull
        fun createFaceDetector(@NonNull options: ProtocolList?): FaceDetectorImpl {
            if (options == null) {
                throw NullPointerException("You must provide a valid FaceDetectorOptions.")
            }
            // The factory comes from the component registry and supplies both the detector for
            // these options and the executor.
            val factory = ComponentDependency.getInstance().get(FaceDetectorFactory::class.java)
            return FaceDetectorImpl(factory.detectorProvider.get(options), factory.executor, options)
        }

        @JvmStatic
        fun nextEnabledIndex(rotation: Int, flags: Int): Int {
            // Tries the next two indices mod 3: index 0 is always accepted, 1 needs flag bit 0 and
            // 2 needs bit 1. Rotation 0 with flags 0b10 skips 1 and returns 2, while rotation 0
            // with flags 0 returns 0 unchanged.
            for (offset in 1..2) {
                val newRotation = (rotation + offset) % 3
                val swapsDimensions = when (newRotation) {
                    0 -> true
                    1 -> flags and 0b1 != 0
                    2 -> flags and 0b10 != 0
                    else -> false
                }
                if (swapsDimensions) {
                    return newRotation
                }
            }
            return rotation
        }

        @JvmStatic
        fun checkHeaderName(name: String) {
            require(name.isNotEmpty()) { "name is empty" }

            // Only visible ASCII 0x21..0x7e passes, so a space or a control character fails; "a b"
            // fails at index 1.
            name.forEachIndexed { index, char ->
                require(char in '\u0021'..'\u007e') {
                    "Unexpected char 0x${charToHex(char)} at $index in header name: $name"
                }
            }
        }

        @JvmStatic
        fun checkHeaderValue(
            value: String,
            name: String
        ) {
            // Values may also hold spaces and tabs, and the value is left out of the message when
            // name.isSensitive holds.
            value.forEachIndexed { index, c ->
                require(c == '\t' || c in '\u0020'..'\u007e') {
                    val detail = if (name.isSensitive) "" else ": $value"
                    "Unexpected char 0x${charToHex(c)} at $index in $name value$detail"
                }
            }
        }
    }

    override fun copyRange(len: Int, capacity: Int, arr: ByteArray?): ByteArray? {
        val `val` = ByteArray(capacity)
        // Copies capacity bytes starting at index len, so len 2 and capacity 3 on five bytes give
        // the last three.
        System.arraycopy(arr, len, `val`, 0, capacity)
        return `val`
    }

    override fun supply(): Any? {
        // The holder's current value must be a ThreadState, or the cast throws.
        return (ThreadStateHolder.current.get() as ThreadState).value()
    }
}
