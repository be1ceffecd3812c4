package unnamed

/** OkHttp's MediaType, under the name that the sources use. */
typealias MediaType4 = okhttp3.MediaType
