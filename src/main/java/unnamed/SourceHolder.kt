package unnamed

/**
 * The last source (a CDN URL that loaded) that the network kit reported to the app's
 * communicator.
 */
object SourceHolder {
    @JvmStatic
    @Volatile
    var source: String? = null
        private set

    @JvmStatic
    fun update(source: String?) {
        this.source = source
    }
}
