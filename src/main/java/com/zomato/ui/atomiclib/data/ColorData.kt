package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

/**
 * Defaults are transparency 0.0 and alpha 1.0, but both stay nullable, so an explicit null
 * replaces them.
 */
data class ColorData(
    @SerializedName("type")
    @qy1
    var type: String? = null,

    @SerializedName("tint")
    @qy1
    var tint: String? = null,

    @SerializedName("dark_type")
    @qy1
    var darkType: String? = null,

    @SerializedName("dark_tint")
    @qy1
    var darkTint: String? = null,

    @SerializedName("transparency")
    @qy1
    var transparency: Double? = 0.0,

    @SerializedName("alpha")
    @qy1
    var alpha: Double? = 1.0
) : Serializable
