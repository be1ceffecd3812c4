package com.zomato.ui.lib.data.map

import com.google.gson.annotations.SerializedName
import unnamed.qy1
import java.io.Serializable

/**
 * alpha defaults to 0.0 rather than null; every other field defaults to null.
 */
data class ColorWithAlphaData(
    @SerializedName("type")
    @qy1 var type: String? = null,

    @SerializedName("tint")
    @qy1 var tint: String? = null,

    @SerializedName("alpha")
    @qy1 var alpha: Double? = 0.0,

    @SerializedName("dark_type")
    @qy1 var darkType: String? = null,

    @SerializedName("dark_tint")
    @qy1 var darkTint: String? = null
) : Serializable
