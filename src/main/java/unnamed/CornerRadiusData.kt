package unnamed

/** Data with a top and a bottom corner radius, under the name its implementers import. */
typealias CornerRadiusData = CornerRadiusData2
