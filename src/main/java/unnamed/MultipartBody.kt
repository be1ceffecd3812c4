package unnamed

/** OkHttp's MultipartBody, under the name that the sources use. */
typealias MultipartBody = okhttp3.MultipartBody
