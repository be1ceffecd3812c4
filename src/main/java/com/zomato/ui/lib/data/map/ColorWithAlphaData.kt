/*
 * Serializable Gson model that describes a color by type, tint and alpha, with separate
 * "dark_type" and "dark_tint" values.
 */
package com.zomato.ui.lib.data.map

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only alpha defaults to 0.0 instead of null, and every property is a mutable var.
 */
data class ColorWithAlphaData(
    @SerializedName("type")
    @Expose var type: String? = null,

    @SerializedName("tint")
    @Expose var tint: String? = null,

    @SerializedName("alpha")
    @Expose var alpha: Double? = 0.0,

    @SerializedName("dark_type")
    @Expose var darkType: String? = null,

    @SerializedName("dark_tint")
    @Expose var darkTint: String? = null
) : Serializable
