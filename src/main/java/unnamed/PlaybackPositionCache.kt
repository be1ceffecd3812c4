package unnamed

/**
 * The uri played last and the positions kept per uri, shared by all playables.
 */
object PlaybackPositionCache {
    @JvmField
    var lastUri: String? = null

    @JvmField
    var lastPosition: Long = 0L

    @JvmField
    val positions: HashMap<String, Long> = HashMap()
}
