package unnamed

/**
 * Height comes first, so positional calls must not pass width first.
 */
class DimensionPair(
    val imageHeight: Int,
    val imageWidth: Int
)
