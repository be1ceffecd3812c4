package com.zomato.ui.lib.data.map

import com.google.gson.annotations.SerializedName
import unnamed.qy1
import java.io.Serializable

/**
 * Holds a single marker and a marker list side by side.
 */
class MapData : Serializable {

    @SerializedName("marker")
    @qy1
    private var marker: MarkerData? = null

    @SerializedName("markers")
    @qy1
    private var markerList: List<MarkerData>? = null

    @SerializedName("aerial_paths")
    @qy1
    private var aerialPaths: List<AerialPathData>? = null
}
