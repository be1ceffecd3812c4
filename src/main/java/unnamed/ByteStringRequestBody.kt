/*
 * Request body backed by an in-memory ByteString: its length is the byte count, and writing puts
 * the whole content into the sink.
 */
package unnamed

class ByteStringRequestBody(val mediaType: MediaType?, val content: ByteString): RequestBody() {
    override fun contentLength() = content.size.toLong()
    override fun contentType(): MediaType? {
        return mediaType
    }
    override fun writeTo(sink: BufferedSink) {
        sink.write(content)
    }
}
