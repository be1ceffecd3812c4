package com.zomato.ui.lib.data.map

import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * Data class for marker circle
 */
data class MarkerCircleData(

    @kt5("radius")
    @qy1
    val radius: Int?,

    @kt5("fill_color")
    @qy1
    val fillColor: ColorWithAlphaData?,

    @kt5("stroke_color")
    @qy1
    val strokeColor: ColorWithAlphaData?,
) : Serializable
