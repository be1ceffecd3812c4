package unnamed

/** OkHttp's Platform, under the name that the sources use. */
typealias PlatformBase = okhttp3.internal.platform.Platform
