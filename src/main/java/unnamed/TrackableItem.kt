package unnamed

import com.zomato.ui.atomiclib.uitracking.TrackingData

/**
 * Interface for items that can be tracked for impressions and clicks.
 */
interface TrackableItem {
    /**
     * The list of tracking data associated with this item, if any (null if none exists).
     */
    val trackingDataList: List<TrackingData>?

    /**
     * Indicates whether click tracking should be disabled for this item.
     */
    fun disableClickTracking(): Boolean

    /**
     * Indicates whether impression tracking should be disabled for this item.
     */
    fun disableImpressionTracking(): Boolean

    /**
     * Whether this item has been tracked.
     */
    var isTracked: Boolean
}
