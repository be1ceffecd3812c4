package unnamed

/**
 * The capacity of a hash map or set that holds the given number of entries without growing (the
 * standard library keeps this internal, as mapCapacity).
 */
object MapCapacity {
    @JvmStatic
    fun forExpectedSize(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
}
