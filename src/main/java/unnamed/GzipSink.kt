package unnamed

import java.util.zip.CRC32
import java.util.zip.Deflater

class GzipSink(
  sink: Sink
) : Sink {
  private var closed = false

  private val bufferedSink: BufferedSink2
  private val deflater: Deflater
  private val deflaterSink: DeflaterSink

  private val crc = CRC32()

  init {
    bufferedSink = BufferedSink2(sink)
    // nowrap gives raw deflate output, so the gzip header and trailer are written here by hand.
    deflater = Deflater(
      /* level = */ Deflater.DEFAULT_COMPRESSION,
      /* nowrap = */ true
    )
    deflaterSink = DeflaterSink(
      /* BufferedSink = */ bufferedSink,
      /* Deflater = */ deflater
    )
    // Write the Gzip header directly into the buffer.
    val buffer = bufferedSink.buffer
    buffer.writeShort(0x1f8b)                       // 2-byte Magic Number
    buffer.writeByte(8)                             // 1-byte Compression method (CM)
    buffer.writeByte(0)                             // 1-byte Flags (FLG)
    buffer.writeInt(0x00000000)                     // 4-byte Modification time (MTIME)
    buffer.writeByte(0)                             // 1-byte Extra flags (XFL)
    buffer.writeByte(0)                             // 1-byte Operating system (OS)
  }

  override fun timeout(): NoopTimeout {
      return bufferedSink.timeout()
  }

  override fun write(source: Buffer2, byteCount: Long) {
    require(byteCount >= 0) { "byteCount < 0: $byteCount" }
    if (byteCount == 0L) return

    var count = byteCount
    var head = source.head!!
    while (count > 0) {
      val toCopy = minOf(count, (head.limit - head.pos).toLong()).toInt()
      // The CRC covers the uncompressed bytes and must be taken before the deflater sink consumes
      // the source.
      crc.update(head.data, head.pos, toCopy)
      count -= toCopy
      head = head.next!!
    }
    deflaterSink.write(source, byteCount)
  }

  override fun flush() {
    deflaterSink.flush()
  }

  override fun close() {
    if (closed) return

    // Finish deflating, then write the gzip trailer: CRC32 and input size.
    var thrown: Throwable? = null
    try {
      deflaterSink.deflater.finish()
      deflaterSink.deflate(false)
      // Trailer fields are little-endian as gzip requires: CRC32 first, then input size.
      bufferedSink.writeIntLe(crc.value.toInt())
      // All 32 bits (4 bytes) are taken, so we don't even need to mask the value:
      bufferedSink.writeIntLe(deflater.bytesRead.toInt())
    } catch (e: Throwable) {
      thrown = e
    }

    try {
      // Native deflater memory is released even when finishing or writing the trailer failed.
      deflater.end()
    } catch (e: Throwable) {
      if (thrown == null) thrown = e
    }

    try {
      bufferedSink.close()
    } catch (e: Throwable) {
      if (thrown == null) thrown = e
    }

    // Marked closed even after a failure, so a second close does nothing.
    closed = true

    if (thrown != null) throw thrown
  }
}
