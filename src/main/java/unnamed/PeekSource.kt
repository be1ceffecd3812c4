package unnamed

class PeekSource(
    private val upstream: BufferedSource
) : BufferSource {
    private val buffer: Buffer = upstream.buffer
    private var segment = buffer.head
    private var segmentPos = segment?.pos ?: -1
    private var closed = false
    private var position: Long = 0L

    override fun close() {
        closed = true
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }

        // The source becomes invalid if an expected segment exists and it is no longer the
        // head of the upstream buffer, or its position has changed.
        check(
            segment == null || (segment === buffer.head && segmentPos == buffer.head!!.pos)
        ) { "Peek source is invalid because upstream source was used" }

        // Zero-length reads return before touching upstream.
        if (byteCount == 0L) return 0L
        // Asks upstream for at least one byte beyond what has been peeked; -1 means upstream is
        // exhausted.
        if (!upstream.request(position + 1)) return -1L
        // The head is recorded once the first request fills an empty buffer, so later reads can
        // detect upstream consumption.
        if (segment == null && buffer.head != null) {
            segment = buffer.head
            segmentPos = buffer.head!!.pos
        }
        // Copies without consuming, e.g. position 10, buffer size 25, byteCount 100 copies 15
        // bytes.
        val toCopy = minOf(byteCount, buffer.size - position)
        buffer.copyTo(position, toCopy, sink)
        position += toCopy
        return toCopy
    }

    override fun timeout(): NoopTimeout = upstream.timeout()
}
