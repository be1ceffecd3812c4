/*
 * Wraps a request body so its bytes are written gzip-compressed. The length is reported as -1
 * (unknown), while content type and one-shot come from the wrapped body.
 */
package unnamed

import java.io.IOException

class UnknownLengthRequestBody(val delegate: RequestBody) : RequestBody() {
    override fun contentLength(): Long {
        return -1L
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun isOneShot(): Boolean {
        return delegate.isOneShot()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val gzipSink = SocketColorUtils.toBufferedSource(GzipSink(sink))
        delegate.writeTo(gzipSink)
        gzipSink.close()
    }
}
