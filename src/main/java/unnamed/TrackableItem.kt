package unnamed

import com.zomato.ui.atomiclib.uitracking.TrackingData

/**
 * Interface for items that can be tracked for impressions and clicks.
 */
interface TrackableItem {
    /**
     * Returns the list of tracking data associated with this item, if any.
     * @return List of TrackingData or null if no tracking data exists
     */
    fun getTrackingDataList(): List<TrackingData>?

    /**
     * Indicates whether click tracking should be disabled for this item.
     */
    fun disableClickTracking(): Boolean

    /**
     * Indicates whether impression tracking should be disabled for this item.
     */
    fun disableImpressionTracking(): Boolean

    /**
     * Indicates whether this item has been tracked.
     */
    fun isTracked(): Boolean

    /**
     * Sets the tracked state of this item.
     * @param tracked Whether this item should be marked as tracked
     */
    fun setTracked(tracked: Boolean)
}
