package unnamed

/** The code's name for OkHttp's request. */
typealias HttpRequest = okhttp3.Request
