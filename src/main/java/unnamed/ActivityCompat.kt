package unnamed

/** AndroidX core's ActivityCompat, under the name that the sources use. */
typealias ActivityCompat = androidx.core.app.ActivityCompat
