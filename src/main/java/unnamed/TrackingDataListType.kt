/*
 * Subclassing TypeToken keeps the generic List<TrackingData> type available to Gson.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.uitracking.TrackingData

class TrackingDataListType : TypeToken<List<TrackingData>>()
