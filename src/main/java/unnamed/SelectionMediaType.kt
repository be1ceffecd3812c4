package unnamed

/** The media kinds that a picker selects; the same enum as MediaType2. */
typealias SelectionMediaType = MediaType2
