package com.zomato.ui.atomiclib.data

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Unlike ColorData, alpha defaults to 0.0 rather than 1.0, and there is no transparency field.
 */
data class ColorWithAlphaData(
    @kt5("type")
    @qy1
    var type: String? = null,

    @kt5("tint")
    @qy1
    var tint: String? = null,

    @kt5("alpha")
    @qy1
    var alpha: Double? = 0.0,

    @kt5("dark_type")
    @qy1
    var darkType: String? = null,

    @kt5("dark_tint")
    @qy1
    var darkTint: String? = null
) : Serializable
