/*
 * A closeable source that reads bytes into a Buffer2 and exposes a timeout.
 */
package unnamed

import java.io.Closeable
import java.io.IOException

interface BufferSource : Closeable {
    @Throws(IOException::class)
    fun read(sink: Buffer2, byteCount: Long): Long

    fun timeout(): TimeoutConfig
}
