/*
 * Declares a byte sink that is also a WritableByteChannel and exposes its Buffer. Every write
 * method except writeAll returns a BufferedSink, so calls can be chained. All write methods and
 * emit may throw IOException.
 */
package unnamed

import java.io.IOException
import java.nio.channels.WritableByteChannel

interface BufferedSink : Sink, WritableByteChannel {
    fun buffer(): Buffer

    @Throws(IOException::class)
    fun emit(): BufferedSink

    @Throws(IOException::class)
    fun write(byteString: ByteString): BufferedSink

    @Throws(IOException::class)
    fun write(source: ByteArray): BufferedSink

    /**
     * The parameters come in the order offset, byteCount, then the source array.
     */
    @Throws(IOException::class)
    fun write(offset: Int, byteCount: Int, source: ByteArray): BufferedSink

    /**
     * Unlike the other writes, this one returns a Long instead of the sink, so it ends a chain.
     */
    @Throws(IOException::class)
    fun writeAll(source: BufferSource): Long

    @Throws(IOException::class)
    fun writeByte(b: Int): BufferedSink

    @Throws(IOException::class)
    fun writeDecimalLong(v: Long): BufferedSink

    @Throws(IOException::class)
    fun writeInt(i: Int): BufferedSink

    @Throws(IOException::class)
    fun writeLong(v: Long): BufferedSink

    @Throws(IOException::class)
    fun writeShort(s: Int): BufferedSink

    @Throws(IOException::class)
    fun writeUtf8(string: String): BufferedSink

    /**
     * The index bounds come before the string they apply to.
     */
    @Throws(IOException::class)
    fun writeUtf8(beginIndex: Int, endIndex: Int, string: String): BufferedSink

    @Throws(IOException::class)
    override fun flush()
}
