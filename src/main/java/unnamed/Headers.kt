package unnamed

/** OkHttp's Headers, under the name that the sources use. */
typealias Headers = okhttp3.Headers
