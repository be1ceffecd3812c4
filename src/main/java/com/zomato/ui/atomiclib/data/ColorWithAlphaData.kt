/*
 * Holds a color's type and tint strings, their dark-mode variants and an alpha value, each mapped
 * by Gson from its JSON key.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike ColorData, alpha defaults to 0.0 here, and there is no transparency field.
 */
data class ColorWithAlphaData(
    @SerializedName("type")
    @Expose
    var type: String? = null,

    @SerializedName("tint")
    @Expose
    var tint: String? = null,

    @SerializedName("alpha")
    @Expose
    var alpha: Double? = 0.0,

    @SerializedName("dark_type")
    @Expose
    var darkType: String? = null,

    @SerializedName("dark_tint")
    @Expose
    var darkTint: String? = null
) : Serializable
