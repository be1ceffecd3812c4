/*
 * Writes buffered bytes to an OutputStream one segment at a time, checking the timeout before each
 * chunk. Flush and close pass straight through to the stream.
 */
package unnamed

import java.io.IOException
import java.io.OutputStream

class OkioStreamSink(private val sink: OutputStream, private val timeout: Timeout) : Sink {

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        checkOffsetAndCount(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            val head = source.head!!
            // A pass copies no more than the head segment's unread bytes. For example, with 100
            // unread and 250 remaining, 100 are written now and the loop goes on.
            val toCopy = Math.min(remaining, (head.limit - head.pos).toLong()).toInt()
            sink.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remaining -= toCopy
            source.size -= toCopy

            // A drained segment is unlinked from the buffer and given back to the pool, so later
            // buffers can reuse it.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        sink.flush()
    }

    @Throws(IOException::class)
    override fun close() {
        sink.close()
    }

    override fun timeout() = timeout

    override fun toString() = "sink($sink)"
}
