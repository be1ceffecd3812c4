package unnamed

/** okio's Timeout, under the name that the sources use. */
typealias NoopTimeout = okio.Timeout
