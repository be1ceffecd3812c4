/*
 * Serializable Gson model that holds a single marker, a marker list and aerial paths.
 */
package com.zomato.ui.lib.data.map

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All three fields are private and have no accessors in this class.
 */
class MapData : Serializable {

    @SerializedName("marker")
    @Expose
    private var marker: MarkerData? = null

    /**
     * Read from the "markers" key, which is separate from the single "marker" object above.
     */
    @SerializedName("markers")
    @Expose
    private var markerList: List<MarkerData>? = null

    @SerializedName("aerial_paths")
    @Expose
    private var aerialPaths: List<AerialPathData>? = null
}
