package unnamed

/** OkHttp's URL, under the name that the network code uses. */
typealias RequestUrl = okhttp3.HttpUrl
