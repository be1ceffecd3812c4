package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

/**
 * Unlike ColorData, alpha defaults to 0.0 rather than 1.0, and there is no transparency field.
 */
data class ColorWithAlphaData(
    @SerializedName("type")
    @qy1
    var type: String? = null,

    @SerializedName("tint")
    @qy1
    var tint: String? = null,

    @SerializedName("alpha")
    @qy1
    var alpha: Double? = 0.0,

    @SerializedName("dark_type")
    @qy1
    var darkType: String? = null,

    @SerializedName("dark_tint")
    @qy1
    var darkTint: String? = null
) : Serializable
