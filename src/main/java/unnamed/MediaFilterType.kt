package unnamed

/** The media kinds that a picker shows; the same enum as MediaType2. */
typealias MediaFilterType = MediaType2
