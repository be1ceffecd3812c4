/*
 * Decompresses bytes from a buffered source into a sink buffer with a java.util.zip Inflater. Each
 * pass hands the source's head segment to the inflater and inflates into the sink's tail segment.
 * It then skips only the source bytes the inflater consumed, tracking across calls how many it
 * still holds. Reads loop until output appears, the stream ends, or the source runs dry. Close
 * ends the inflater and then closes the source.
 */
package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

class InflaterSource(source: RealBufferedSource, inflater: Inflater) : BufferSource {
    /**
     * Source bytes handed to the inflater but not yet skipped from the source; zero means none are
     * held.
     */
    var bufferBytesHeldByInflater = 0
    var closed = false
    val source: BufferedSource = source
    val inflater: Inflater = inflater

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        while (true) {
            require(byteCount >= 0) { "byteCount < 0: $byteCount" }
            if (closed) throw IllegalStateException("closed")

            val bytesRead: Long = if (byteCount != 0L) {
                try {
                    val tail: Segment = sink.writableSegment( 1)
                    // Caps the read at the tail segment's free space, assuming 8192-byte segments;
                    // e.g. limit 8000 and byteCount 1000 gives 192.
                    val toRead: Int = (minOf(byteCount, (8192 - tail.limit).toLong())).toInt()

                    // If there are compressed bytes in the source, assign them to the inflater.
                    if (inflater.needsInput() && !source.exhausted()) {
                        // Assign buffer bytes to the inflater.
                        val head: Segment = source.buffer.head!!
                        // The whole head segment is handed over, but nothing is skipped until the
                        // inflater shows how much it used.
                        bufferBytesHeldByInflater = head.limit - head.pos
                        inflater.setInput(head.data, head.pos, bufferBytesHeldByInflater)
                    }

                    // Decompress the inflater's compressed data into the sink.
                    val bytesInflated: Int = inflater.inflate(tail.data, tail.limit, toRead)

                    // Release the source bytes the inflater has consumed.
                    if (bufferBytesHeldByInflater != 0) {
                        // Bytes consumed since setInput: e.g. 100 handed over with 30 remaining
                        // releases 70 and leaves 30 held for the next pass.
                        val toRelease = bufferBytesHeldByInflater - inflater.remaining
                        bufferBytesHeldByInflater -= toRelease
                        source.skip(toRelease.toLong())
                    }

                    if (bytesInflated > 0) {
                        tail.limit += bytesInflated
                        sink.size += bytesInflated.toLong()
                        bytesInflated.toLong()
                    } else {
                        if (tail.pos == tail.limit) {
                            // We allocated a tail segment, but didn't end up needing it. Recycle!
                            sink.head = tail.pop()
                            SegmentPool.recycle(tail)
                        }
                        0L
                    }
                } catch (e: DataFormatException) {
                    throw IOException(e)
                }
            } else {
                0L
            }

            if (bytesRead > 0L) return bytesRead
            // With no output, a finished stream or one needing a dictionary ends with -1;
            // otherwise the loop feeds more input, unless the source is exhausted.
            if (inflater.finished() || inflater.needsDictionary()) return -1
            if (source.exhausted()) throw EOFException("source exhausted prematurely")
        }
    }

    override fun timeout(): NoopTimeout {
        return source.timeout()
    }

    @Throws(IOException::class)
    override fun close() {
        // Repeated closes do nothing, so the inflater is ended only once.
        if (closed) return
        inflater.end()
        closed = true
        source.close()
    }
}
