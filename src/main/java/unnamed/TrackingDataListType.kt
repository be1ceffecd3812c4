package unnamed

import com.zomato.ui.atomiclib.uitracking.TrackingData

/**
 * A concrete subclass that fixes the type argument to List<TrackingData>.
 */
class TrackingDataListType : aw6<List<TrackingData>>()
