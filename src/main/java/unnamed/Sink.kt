/*
 * A Closeable, Flushable output whose close, flush and l1 are declared to throw IOException, plus
 * a timeout accessor returning mm6.
 */
package unnamed

import java.io.Closeable
import java.io.Flushable
import java.io.IOException

interface Sink : Closeable, Flushable {
    @Throws(IOException::class)
    override fun close()

    @Throws(IOException::class)
    override fun flush()

    @Throws(IOException::class)
    fun l1(source: c60, byteCount: Long)

    fun timeout(): mm6
}
