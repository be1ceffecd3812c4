package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

/**
 * Each corner radius is separate and nullable, so any subset of corners may be left unset.
 */
data class CornerConfig(
    @SerializedName("top_left_radius")
    @qy1
    val topLeftRadius: Float? = null,

    @SerializedName("top_right_radius")
    @qy1
    val topRightRadius: Float? = null,

    @SerializedName("bottom_left_radius")
    @qy1
    val bottomLeftRadius: Float? = null,

    @SerializedName("bottom_right_radius")
    @qy1
    val bottomRightRadius: Float? = null,
) : Serializable
