package unnamed

/** OkHttp's request, under the name that the network communicator uses. */
typealias NetworkRequest = okhttp3.Request
