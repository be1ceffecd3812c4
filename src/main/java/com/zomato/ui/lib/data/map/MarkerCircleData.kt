package com.zomato.ui.lib.data.map

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class for marker circle
 */
data class MarkerCircleData(

    @SerializedName("radius")
    @Expose
    val radius: Int?,

    @SerializedName("fill_color")
    @Expose
    val fillColor: ColorWithAlphaData?,

    @SerializedName("stroke_color")
    @Expose
    val strokeColor: ColorWithAlphaData?,
) : Serializable
