package com.zomato.ui.atomiclib.data

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Each corner radius is separate and nullable, so any subset of corners may be left unset.
 */
data class CornerConfig(
    @kt5("top_left_radius")
    @qy1
    val topLeftRadius: Float? = null,

    @kt5("top_right_radius")
    @qy1
    val topRightRadius: Float? = null,

    @kt5("bottom_left_radius")
    @qy1
    val bottomLeftRadius: Float? = null,

    @kt5("bottom_right_radius")
    @qy1
    val bottomRightRadius: Float? = null,
) : Serializable
