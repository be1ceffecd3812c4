/*
 * Forwards writes into an okio Buffer until a byte budget runs out, then silently ignores further
 * writes.
 */
package unnamed

import okio.Buffer
import okio.Sink
import okio.Timeout

/**
 * Sink which prevents writing more than a given limit.
 */
internal class LimitedSink(private val delegate: Buffer, private var remaining: Long) :
    Sink {
    init {
        require(remaining > 0) { "limit has to be grater than 0" }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (remaining > 0) {
            // With 10 bytes remaining and a 25-byte write, 10 bytes are moved, 15 stay in source,
            // and remaining drops to 0.
            val min = remaining.coerceAtMost(byteCount)
            delegate.write(source, min)
            remaining -= min
        }
    }

    override fun flush() {
        delegate.flush()
    }

    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    override fun close() {
        delegate.close()
    }
}
