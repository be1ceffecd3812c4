/*
 * A response body that returns the content type, length and source it was constructed with,
 * unchanged.
 */
package unnamed

class StreamedResponseBody(@JvmField val contentType: MediaType4?, @JvmField val contentLength: Long, @JvmField val source: m60) : ErrorResponseBody() {

    public override fun contentLength(): Long = contentLength

    public override fun contentType(): MediaType4? = contentType

    public override fun source(): m60 = source
}
