package unnamed

/** The code's name for OkHttp's response. */
typealias HttpResponse = okhttp3.Response
