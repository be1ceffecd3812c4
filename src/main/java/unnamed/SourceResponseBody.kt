/*
 * Response body returning a stored length and source; the content type is parsed from mediaType,
 * or null without one.
 */
package unnamed

class SourceResponseBody(
    private val mediaType: String?,
    private val length: Long,
    source: w55
) : ErrorResponseBody() {

    private val source: m60 = source

    override fun contentType(): MediaType4?
        = mediaType?.let(MediaType4::parseOrNull)

    override fun contentLength(): Long = length
    override fun source(): m60 = source
}
