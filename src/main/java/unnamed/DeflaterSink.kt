/*
 * Compresses bytes written to it with a Deflater and puts the compressed output into the buffer of
 * a wrapped buffered sink. write hands each source segment to the deflater and drains it through
 * deflate. flush drains with a sync flush so all input so far can be decoded downstream. close
 * finishes the stream, ends the deflater and closes the wrapped sink, in that order.
 */
package unnamed

import java.io.IOException
import java.util.zip.Deflater
import java.util.zip.Deflater.SYNC_FLUSH

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

/**
 * A sink which deflates its input and writes the deflated output to another sink.
 */
class DeflaterSink(
        sink: RealBufferedSink,
        val deflater: Deflater
) : Sink {
    var closed: Boolean = false

    val sink: BufferedSink = sink


    @IgnoreJRERequirement
    @Throws(IOException::class)
    fun deflate(syncFlush: Boolean) {
        val buffer = sink.buffer
        while (true) {
            // Compressed bytes go straight into the free room of a segment, between its limit and
            // 8192, so no extra copy is made.
            var s = buffer.writableSegment(1)
            val deflated: Int
            if (syncFlush) {
                deflated = deflater.deflate(s.data, s.limit, 8192 - s.limit, SYNC_FLUSH)
            } else {
                deflated = deflater.deflate(s.data, s.limit, 8192 - s.limit)
            }
            if (deflated > 0) {
                s.limit += deflated
                buffer.size += deflated.toLong()
                sink.emitCompleteSegments()
            } else if (deflater.needsInput()) {
                if (s.pos == s.limit) {
                    buffer.head = s.pop()
                    SegmentPool.recycle(s)
                }
                return
            }
        }
    }


    @Throws(IOException::class)
    override fun close() {
        if (closed) return
        // Emit deflated data to the underlying sink. If this fails, we still need
        // to close the deflater and the sink; otherwise we risk leaking resources.
        var thrown: Throwable? = null
        // Errors are held so that the deflater is still ended and the sink still closed. The first
        // error is rethrown after closed is set.
        try {
            deflater.finish()
            deflate(false)
        } catch (e: Throwable) {
            thrown = e
        }
        try {
            deflater.end()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        closed = true
        if (thrown != null) throw thrown
    }


    @Throws(IOException::class)
    override fun flush() {
        deflate(true)
        sink.flush()
    }

    override fun timeout(): Timeout {
        return sink.timeout()
    }


    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        checkOffsetAndCount(source.size, 0, byteCount)
        var remaining: Long = byteCount
        while (remaining > 0) {
            val head: Segment? = source.head
            // Each pass deflates at most one segment's readable bytes. For example, 10000
            // remaining with a 3000-byte head deflates 3000, then moves to the next segment.
            val toDeflate: Int = minOf(remaining, (head!!.limit - head.pos).toLong()).toInt()
            deflater.setInput(head.data, head.pos, toDeflate)
            deflate(false)
            source.size -= toDeflate
            head.pos += toDeflate
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
            remaining -= toDeflate.toLong()
        }
    }

    override fun toString(): String {
        return "DeflaterSink($sink)"
    }
}
