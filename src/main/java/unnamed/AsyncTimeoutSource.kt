/*
 * Wraps a BufferSource so that each read and close runs between the timeout's enter and exit
 * calls. When exit reports that the timeout fired, an IOException from the delegate is replaced by
 * the timeout's exception. A call that finished normally then throws one with no cause.
 */
package unnamed

import java.io.IOException

class AsyncTimeoutSource(
    val timeout: SocketTimeoutHandler,
    val delegate: BufferSource
) : BufferSource {
    override fun read(sink: Buffer2, byteCount: Long): Long {
        timeout.enter()
        val result = try {
            try {
                delegate.read(sink, byteCount)
            } catch (e: IOException) {
                throw if (timeout.exit()) timeout.newTimeoutException(e) else e
            }
        } catch (e: Throwable) {
            timeout.exit()
            throw e
        }
        // Data already read is not returned once the timeout has fired.
        if (timeout.exit()) throw timeout.newTimeoutException(cause = null)
        return result
    }

    override fun timeout() = timeout

    override fun close() {
        timeout.enter()
        try {
            try {
                delegate.close()
            } catch (e: IOException) {
                throw if (timeout.exit()) timeout.newTimeoutException(e) else e
            }
        } catch (e: Throwable) {
            timeout.exit()
            throw e
        }
        if (timeout.exit()) throw timeout.newTimeoutException(cause = null)
    }

    override fun toString() = "AsyncTimeout.source($delegate)"
}
