package unnamed

/** AndroidX core's ActivityOptionsCompat, under the name that the sources use. */
typealias ActivityOptionsCompat = androidx.core.app.ActivityOptionsCompat
