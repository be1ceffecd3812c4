package unnamed

/** OkHttp's FormBody (a form-encoded request body), under the name that the sources use. */
typealias FormRequestBody = okhttp3.FormBody
