package unnamed

/** An item that tracks its own impression, once per bind, at its list position. */
interface TrackingConfigProvider {
    fun isUntracked(): Boolean

    fun trackImpression(position: Int)
}
