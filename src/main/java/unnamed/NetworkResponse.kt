package unnamed

/** OkHttp's response, under the name that the network communicator uses. */
typealias NetworkResponse = okhttp3.Response
