/*
 * Request body that writes byteCount bytes of content, starting at offset, to the sink and reports
 * that count as its length.
 */
package unnamed

class ByteArrayRequestBody(
    val mediaType: MediaType4?,
    val content: ByteArray,
    val byteCount: Int,
    val offset: Int
) : HttpRequestBody() {

    override fun contentType(): MediaType4? = mediaType

    override fun contentLength(): Long = byteCount.toLong()

    override fun writeTo(sink: DataSink) {
        sink.writeBytesRange(offset, byteCount, content)
    }
}
