/*
 * Holds four optional corner radii as floats, one for each corner, which Gson reads from
 * snake_case JSON keys.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every radius defaults to null, and as a data class, instances with equal radii compare equal.
 */
data class CornerConfig(
    @SerializedName("top_left_radius")
    @Expose
    val topLeftRadius: Float? = null,

    @SerializedName("top_right_radius")
    @Expose
    val topRightRadius: Float? = null,

    @SerializedName("bottom_left_radius")
    @Expose
    val bottomLeftRadius: Float? = null,

    @SerializedName("bottom_right_radius")
    @Expose
    val bottomRightRadius: Float? = null,
) : Serializable
