package unnamed

/** The spacing item decoration of a list, under the name that its carousel holders use. */
typealias ScrollListener = SpacingItemDecoration2
