package unnamed

/** A video item that remembers the index at which it was selected, for its tracking. */
interface TrackingDataSource {
    fun isIndexUnassigned(): Boolean

    fun onVideoSelected(index: Int)
}
