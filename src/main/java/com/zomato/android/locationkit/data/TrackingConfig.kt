/*
 * Groups three optional lists of TrackingData that Gson fills from the JSON keys for
 * current-location, search and general map tracking; a missing key leaves its list null rather
 * than empty.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable

class TrackingConfig : Serializable {
    @SerializedName("map_current_location_tracking_data")
    @Expose
    private var mapCurrentLocationTrackingData: List<TrackingData>? = null
    @SerializedName("map_search_tracking_data")
    @Expose
    private var mapSearchTrackingData: List<TrackingData>? = null
    @SerializedName("map_tracking_data")
    @Expose
    private var mapTrackingData: List<TrackingData>? = null
}
