/*
 * Declares a buffered byte-reading contract that also extends ReadableByteChannel, so one object
 * can serve both these typed read calls and channel-style reads. Implementations expose their
 * buffer, an InputStream view and a peek view alongside reads of bytes, numbers, strings and
 * lines.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

interface BufferedSource : BufferSource, ReadableByteChannel {
    fun buffer(): Buffer2
    @Throws(IOException::class)
    fun exhausted(): Boolean
    fun getBuffer(): Buffer2
    fun inputStream(): InputStream
    fun peek(): PeekSource
    @Throws(IOException::class)
    fun readAllTo(sink: ByteString): Long
    @Throws(IOException::class)
    fun readByte(): Byte
    @Throws(IOException::class)
    fun readByteArray(): ByteArray
    @Throws(IOException::class)
    fun readByteString(byteCount: Long): ByteString
    @Throws(IOException::class)
    fun readByteStringAll(): ByteString
    @Throws(IOException::class)
    fun readDecimalLong(): Long
    @Throws(IOException::class)
    fun readInt(): Int
    @Throws(IOException::class)
    fun readIntLe(): Int
    @Throws(IOException::class)
    fun readLongLe(): Long
    @Throws(IOException::class)
    fun readShort(): Short
    @Throws(IOException::class)
    fun readString(charset: Charset): String
    @Throws(IOException::class)
    fun readUtf8(): String
    @Throws(IOException::class)
    fun readUtf8Line(byteCount: Long): String
    @Throws(IOException::class)
    fun request(byteCount: Long): Boolean
    @Throws(IOException::class)
    fun select(options: Options): Int
    @Throws(IOException::class)
    fun skip(byteCount: Long)
    @Throws(IOException::class)
    fun skipBytes(byteCount: Long)
    @Throws(IOException::class)
    fun writeAllTo(sink: ByteString): Long
    @Throws(IOException::class)
    fun writeTo(out: Buffer2): Long
}
