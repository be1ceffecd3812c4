/*
 * Turns an HttpRequest into a one-line curl command string. The init block copies the URL, method
 * and headers, and the body text and content type when a body exists. toCurlCommand then builds
 * the -X, -H, -d and URL arguments from those fields and joins them with the separator, for
 * example: curl -X POST -H "A:b" -d '{"x":1}' "u".
 */
package unnamed

import java.io.IOException
import java.nio.charset.Charset
import java.util.LinkedList
import java.util.Locale
import okio.Buffer
import okio.buffer

class CurlCommandBuilder(request: HttpRequest) {
    val separator: String
    val url: String
    val method: String
    val headers: LinkedList<Header2>
    var contentType: String? = null
    var body: String? = null
    fun toCurlCommand(): String {
        var first = true
        val args: MutableList<String> = ArrayList()
        args.add("curl")
        // The method is uppercased with the default locale, so "post" becomes -X POST.
        args.add(String.format("-X %1\$s", method.uppercase(Locale.getDefault())))
        for (h in headers) {
            args.add(String.format("-H \"%1\$s:%2\$s\"", h.name, h.value))
        }
        if (contentType != null) {
            // The body's content type is added only when no copied header is named exactly
            // "Content-Type". The match is case-sensitive, so a "content-type" header is followed
            // by a second one.
            val isContentTypeHeaderPresent =
                headers.stream().map { h -> h.name }.anyMatch { n -> n == "Content-Type" }
            if (!isContentTypeHeaderPresent) {
                args.add(String.format("-H \"%1\$s:%2\$s\"", "Content-Type", contentType as String))
            }
        }
        if (body != null) {
            // The whole body becomes one -d argument wrapped in single quotes.
            args.add(String.format("-d '%1\$s'", body as String))
        }
        args.add(String.format("\"%1\$s\"", url))
        val curlCommand = StringBuilder()
        for (arg in args) {
            // The first flag puts the separator only between arguments, never before the first
            // one.
            if (first) {
                first = false
            } else {
                curlCommand.append(separator)
            }
            curlCommand.append(arg)
        }
        return curlCommand.toString()
    }

    init {
        url = request.url.urlString
        separator = " "
        method = request.method
        headers = LinkedList<Header2>()
        val requestBody = request.body
        if (requestBody != null) {
            contentType = requestBody.contentType()?.toString()
            // If writing the body throws IOException, the exception text becomes the body, so a -d
            // argument still appears.
            body = try {
                val buffer = Buffer()
                // Decoding uses the charset parameter of the media type, falling back to the
                // platform default charset.
                val charset = requestBody.contentType()?.let { mediaType ->
                    mediaType.charset(Charset.defaultCharset())
                } ?: Charset.defaultCharset()
                val sink = LimitedSink(
                    buffer,
                    10485760
                ).buffer()
                requestBody.writeTo(sink)
                sink.flush()
                buffer.readString(charset)
            } catch (e: IOException) {
                "Error while reading body: $e"
            }
        }
        val requestHeaders = request.headers
        for (i in 0 until requestHeaders.size) {
            // Headers named X-Access-Token, X-Zomato-Access-Token or X-Zomato-Refresh-Token, in
            // any letter case, are left out. All other headers are copied in order.
            if (!("X-Access-Token".equals(requestHeaders.name(i), ignoreCase = true)
                        || "X-Zomato-Access-Token".equals(
                    requestHeaders.name(i),
                    ignoreCase = true
                )
                        || "X-Zomato-Refresh-Token".equals(
                    requestHeaders.name(i),
                    ignoreCase = true
                ))
            ) {
                headers.add(Header2(requestHeaders.name(i), requestHeaders.value(i)))
            }
        }
    }
}
