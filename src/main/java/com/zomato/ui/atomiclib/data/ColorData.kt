package com.zomato.ui.atomiclib.data

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Defaults are transparency 0.0 and alpha 1.0, but both stay nullable, so an explicit null
 * replaces them.
 */
data class ColorData(
    @kt5("type")
    @qy1
    var type: String? = null,

    @kt5("tint")
    @qy1
    var tint: String? = null,

    @kt5("dark_type")
    @qy1
    var darkType: String? = null,

    @kt5("dark_tint")
    @qy1
    var darkTint: String? = null,

    @kt5("transparency")
    @qy1
    var transparency: Double? = 0.0,

    @kt5("alpha")
    @qy1
    var alpha: Double? = 1.0
) : Serializable
