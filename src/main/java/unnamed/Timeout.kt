package unnamed

/** Okio's Timeout, under the name that the sources use. */
typealias Timeout = okio.Timeout
