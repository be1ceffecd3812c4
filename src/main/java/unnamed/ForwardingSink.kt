package unnamed

import java.io.IOException

/** A [DataSink] which forwards calls to another. */
abstract class DelegatingSink(delegate: DataSink) : DataSink {
  /** [DataSink] to which this instance is delegating. */
  @get:JvmName("delegate") val delegate: DataSink = delegate

  @Throws(IOException::class)
  override fun write(source: Buffer2, byteCount: Long) = delegate.write(source, byteCount)

  @Throws(IOException::class)
  override fun flush() = delegate.flush()

  /**
   * timeout and toString are final, so subclasses always expose the delegate's timeout and print
   * as "ClassName(delegate)".
   */
  final override fun timeout(): SinkTimeout = delegate.timeout()

  @Throws(IOException::class)
  override fun close() = delegate.close()

  final override fun toString() = "${javaClass.simpleName}($delegate)"
}
