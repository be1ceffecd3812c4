package com.zomato.ui.lib.data.map

import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * Holds a single marker and a marker list side by side.
 */
class MapData : Serializable {

    @kt5("marker")
    @qy1
    private var marker: MarkerData? = null

    @kt5("markers")
    @qy1
    private var markerList: List<MarkerData>? = null

    @kt5("aerial_paths")
    @qy1
    private var aerialPaths: List<AerialPathData>? = null
}
