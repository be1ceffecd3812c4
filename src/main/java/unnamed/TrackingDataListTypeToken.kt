/*
 * Gives Gson the full List<TrackingData> type, which erasure would otherwise lose.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.uitracking.TrackingData

class TrackingDataListTypeToken : TypeToken<List<TrackingData>>()
