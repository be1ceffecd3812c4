package unnamed

/** The code's name for OkHttp's route. */
typealias HttpRoute = okhttp3.Route
