/*
 * Fills in missing request headers from the body, the URL and cookieJar, sends the request through
 * chain.proceed, then stores the response cookies back into cookieJar. When it added
 * Accept-Encoding itself and the reply is gzip with a body, it rewraps the body and drops the
 * encoding and length headers.
 */
package unnamed

import java.io.IOException

class BridgeInterceptor(val cookieJar: ItemStore) : Fetcher {
    @Throws(IOException::class)
    override fun fetch(chain: InterceptorChain): HttpResponse {
        val userRequest = chain.request
        val requestBuilder: HttpRequest.HttpRequestBuilder = HttpRequest.HttpRequestBuilder(userRequest)

        val body = userRequest.body
        if (body != null) {
            val contentType: MediaType? = body.contentType()
            if (contentType != null) {
                requestBuilder.header("Content-Type", contentType.toString())
            }

            val contentLength = body.contentLength()
            // A contentLength of -1 means the length is unknown. A 120-byte body gets
            // Content-Length: 120, while an unknown length gets Transfer-Encoding: chunked. The
            // other header is removed each time, so the two are never sent together.
            if (contentLength != -1L) {
                requestBuilder.header("Content-Length", contentLength.toString())
                requestBuilder.removeHeader("Transfer-Encoding")
            } else {
                requestBuilder.header("Transfer-Encoding", "chunked")
                requestBuilder.removeHeader("Content-Length")
            }
        }

        if (userRequest.header("Host") == null) {
            requestBuilder.header("Host", toHostHeader(userRequest.url, false))
        }

        if (userRequest.header("Connection") == null) {
            requestBuilder.header("Connection", "Keep-Alive")
        }

        // If we add an "Accept-Encoding: gzip" header field we're responsible for also decompressing
        // the transfer stream.
        var transparentGzip = false
        // Gzip is only requested when the caller set neither Accept-Encoding nor Range, and
        // transparentGzip records that this interceptor, not the caller, asked for it.
        if (userRequest.header("Accept-Encoding") == null && userRequest.header("Range") == null) {
            transparentGzip = true
            requestBuilder.header("Accept-Encoding", "gzip")
        }

        val cookies = cookieJar.load(userRequest.url)
        if (cookies.isNotEmpty()) {
            // Cookies a=1 and b=2 give the value "a=1; b=2", and an empty list adds no Cookie
            // header.
            val cookie = buildString {
                cookies.forEachIndexed { index, fieldData ->
                    if (index > 0) append("; ")
                    append(fieldData.name)
                    append('=')
                    append(fieldData.value)
                }
            }
            requestBuilder.header("Cookie", cookie.toString())
        }

        if (userRequest.header("User-Agent") == null) {
            requestBuilder.header("User-Agent", "okhttp/5.0.0-alpha.10")
        }

        val networkRequest = HttpRequest(requestBuilder)
        val networkResponse: HttpResponse = chain.proceed(networkRequest)

        // Response cookies are saved against the URL of the request that was actually sent.
        receiveHeaders(cookieJar, networkRequest.url, networkResponse.headers)

        val responseBuilder: HttpResponse.HttpResponseBuilder = networkResponse.newBuilder()
        responseBuilder.request(networkRequest)

        // All three checks must hold; otherwise the response passes on unchanged apart from its
        // request.
        if (transparentGzip
            && "gzip".equals(networkResponse.header("Content-Encoding"), ignoreCase = true)
            && promisesBody(networkResponse)
        ) {
            val responseBody: ResponseBody? = networkResponse.body
            if (responseBody != null) {
                val responseBodyWrapper =
                    BufferedSourceWrapper(responseBody.source())
                val headersBuilder = networkResponse.headers.newBuilder()
                headersBuilder.removeAll("Content-Encoding")
                headersBuilder.removeAll("Content-Length")
                val strippedHeaders: HttpHeaders = headersBuilder.build()
                responseBuilder.headers(strippedHeaders)
                val contentType = networkResponse.header("Content-Type")
                // The new body keeps the original Content-Type and reports a length of -1, which
                // matches the removed Content-Length.
                responseBuilder.body(SourceResponseBody(
                    contentType, -1L, buffer(responseBodyWrapper)
                ))
            }
        }

        return responseBuilder.build()
    }

}
