/*
 * Triangle settings for a separator, parsed from its "triangle" key: direction and position
 * strings, a color and an integer left offset, each null when absent.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class TriangleData(

    @SerializedName("direction")
    @Expose
    val direction: String? = null,

    @SerializedName("color")
    @Expose
    val colorData: ColorData? = null,

    @SerializedName("left_offset")
    @Expose
    val leftOffset: Int? = null,

    @SerializedName("position")
    @Expose
    val position: String? = null
) : Serializable
