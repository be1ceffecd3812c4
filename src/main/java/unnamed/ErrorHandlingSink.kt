/*
 * Wraps a sink so IO failures go to onException instead of being thrown. After the first failure,
 * writes discard their bytes and flush and close do nothing, so onException runs at most once.
 */
package unnamed

import java.io.EOFException
import java.io.IOException

class ErrorHandlingSink(
    delegate: DataSink,
    val onException: (IOException) -> Unit
) : DelegatingSink(delegate) {

    var hasErrorOccurred = false

    @Throws(EOFException::class)
    override fun write(source: DataBuffer, byteCount: Long) {
        if (hasErrorOccurred) {
            // Skipping still consumes byteCount bytes from source, so the caller's buffer drains
            // as if they were written.
            source.skip(byteCount)
            return
        }

        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            // The flag is set before the callback, so later calls short-circuit even if
            // onException throws.
            hasErrorOccurred = true
            onException(e)
        }
    }

    override fun flush() {
        if (hasErrorOccurred) return

        try {
            super.flush()
        } catch (e: IOException) {
            hasErrorOccurred = true
            onException(e)
        }
    }

    override fun close() {
        if (hasErrorOccurred) return

        try {
            super.close()
        } catch (e: IOException) {
            hasErrorOccurred = true
            onException(e)
        }
    }
}
