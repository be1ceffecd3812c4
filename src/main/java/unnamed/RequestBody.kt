package unnamed

/** OkHttp's RequestBody, under the name that the sources use. */
typealias RequestBody = okhttp3.RequestBody
