package unnamed

/**
 * A span size: width and height in span units.
 */
class DimensionPair(
    val width: Int,
    val height: Int
)
