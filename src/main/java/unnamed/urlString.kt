package unnamed

import okhttp3.HttpUrl

/** The URL as one string, the form that the network code logs and compares. */
val HttpUrl.urlString: String
    get() = toString()
