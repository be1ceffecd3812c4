package com.zomato.ui.lib.data.map

import com.google.gson.annotations.SerializedName
import unnamed.qy1
import java.io.Serializable

/**
 * Data class for marker circle
 */
data class MarkerCircleData(

    @SerializedName("radius")
    @qy1
    val radius: Int?,

    @SerializedName("fill_color")
    @qy1
    val fillColor: ColorWithAlphaData?,

    @SerializedName("stroke_color")
    @qy1
    val strokeColor: ColorWithAlphaData?,
) : Serializable
