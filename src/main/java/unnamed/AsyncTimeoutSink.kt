/*
 * Wraps a Sink so each write, flush and close on the delegate runs between timeout.enter() and
 * timeout.exit(). When exit reports a timeout, the call throws the exception from
 * timeout.newTimeoutException instead. Large writes go out in chunks that end on segment
 * boundaries, and each chunk is timed on its own.
 */
package unnamed

import java.io.IOException

class AsyncTimeoutSink(
    private val timeout: AsyncTimeout,
    private val delegate: Sink,
) : Sink {

    override fun write(source: Buffer, byteCount: Long) {
        checkOffsetAndCount(source.size, 0, byteCount)

        var remaining = byteCount
        while (remaining > 0L) {
            // Count how many bytes to write. This loop guarantees we split on a segment boundary.
            var toWrite = 0L
            var s = source.head!!
            // Whole segments are added until the total reaches 65536 or covers what remains. For
            // example, with 8192-byte segments and 200000 bytes left, eight segments give 65536,
            // so that chunk is written and 134464 bytes remain for the next pass.
            while (toWrite < 65536L) {
                val segmentSize = (s.limit - s.pos).toLong()
                toWrite += segmentSize
                if (toWrite >= remaining) {
                    toWrite = remaining
                    break
                }
                s = s.next!!
            }

            // Emit one write. Only this section is subject to the timeout.
            var throwOnTimeout = false
            timeout.enter()
            try {
                delegate.write(source, toWrite)
                remaining -= toWrite
                // The flag is set only after the delegate returns, so the finally block raises a
                // timeout only for a write that did not already throw.
                throwOnTimeout = true
            } catch (e: IOException) {
                throw if (timeout.exit()) timeout.newTimeoutException(e) else e
            } finally {
                if (timeout.exit() && throwOnTimeout) throw timeout.newTimeoutException(null)
            }
        }
    }

    override fun flush() {
        var throwOnTimeout = false
        timeout.enter()
        try {
            delegate.flush()
            throwOnTimeout = true
        } catch (e: IOException) {
            throw if (timeout.exit()) timeout.newTimeoutException(e) else e
        } finally {
            if (timeout.exit() && throwOnTimeout) throw timeout.newTimeoutException(null)
        }
    }

    override fun close() {
        var throwOnTimeout = false
        timeout.enter()
        try {
            delegate.close()
            throwOnTimeout = true
        } catch (e: IOException) {
            throw if (timeout.exit()) timeout.newTimeoutException(e) else e
        } finally {
            if (timeout.exit() && throwOnTimeout) throw timeout.newTimeoutException(null)
        }
    }

    override fun timeout(): AsyncTimeout = timeout

    override fun toString() = "AsyncTimeout.sink($delegate)"
}
