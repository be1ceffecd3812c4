/*
 * Wraps a data source so that reads count against an expected byte length, and a stream that ends
 * early or runs long fails with an IOException. With enforceLimit set, each read is clamped to the
 * bytes that remain, and the source returns -1 once the length is reached.
 */
package unnamed

import java.io.IOException

class FixedLengthSource(
    delegate: DataSource,
    private val expectedLength: Long,
    private val enforceLimit: Boolean
) : DelegatingSource(delegate) {
    private var bytesRead: Long = 0

    override fun read(sink: DataBuffer, byteCount: Long): Long {
        var byteCount = byteCount

        // Once past the expected length, read nothing more
        if (bytesRead > expectedLength) {
            byteCount = 0
        } else if (enforceLimit) {
            val remaining = expectedLength - bytesRead
            if (remaining == 0L) return -1L
            // For example, with 100 expected, 90 already read and 50 requested, only 10 are asked
            // for.
            byteCount = minOf(byteCount, remaining)
        }

        val count = super.read(sink, byteCount)
        if (count != -1L) {
            bytesRead += count
        }

        if ((bytesRead < expectedLength && count == -1L) || bytesRead > expectedLength) {
            // Drop the bytes beyond the expected length from the sink
            if (count > 0 && bytesRead > expectedLength) {
                // With enforceLimit off, reading 120 of 100 leaves 20 excess bytes, which are cut
                // from the sink before the throw.
                val excessBytes = bytesRead - expectedLength
                val targetLength = sink.size - excessBytes
                val tempBuffer = DataBuffer()
                tempBuffer.writeAll(sink)
                sink.write(tempBuffer, targetLength)
                tempBuffer.clear()
            }
            throw IOException("expected $expectedLength bytes but got $bytesRead")
        }

        return count
    }
}
