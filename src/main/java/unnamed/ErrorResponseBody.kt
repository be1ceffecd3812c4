package unnamed

/** OkHttp's ResponseBody, under the name that the sources use. */
typealias ErrorResponseBody = okhttp3.ResponseBody
