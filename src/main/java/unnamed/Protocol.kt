package unnamed

/** OkHttp's Protocol, under the name that the sources use. */
typealias Protocol = okhttp3.Protocol
