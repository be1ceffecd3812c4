package unnamed

/**
 * Gives the key under which a container keeps the playback state of the item at an adapter
 * position: DEFAULT keys by position, NONE keeps no state.
 */
fun interface CacheManagerProvider {
    fun getKeyForOrder(order: Int): Any?

    companion object {
        @JvmField
        val DEFAULT = CacheManagerProvider { order -> order }

        @JvmField
        val NONE = CacheManagerProvider { null }

        @JvmField
        val instance = DEFAULT
    }
}
