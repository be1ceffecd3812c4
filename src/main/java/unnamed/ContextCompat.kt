package unnamed

/** AndroidX core's ContextCompat, under the name that the sources use. */
typealias ContextCompat = androidx.core.content.ContextCompat
