package unnamed

/** okio's Buffer, under the name that the sources use. */
typealias Buffer2 = okio.Buffer
