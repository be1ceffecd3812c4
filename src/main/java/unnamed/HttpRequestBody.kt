package unnamed

/** OkHttp's RequestBody, under the name that the sources use. */
typealias HttpRequestBody = okhttp3.RequestBody
