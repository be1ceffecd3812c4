/*
 * Discards everything written to it by skipping the bytes from the source. flush and close do
 * nothing.
 */
package unnamed

class NullSink : Sink {

    override fun l1(source: c60, byteCount: Long) { source.skip(byteCount) }

    override fun flush() {}

    override fun timeout(): mm6 = mm6.d

    override fun close() {}
}
