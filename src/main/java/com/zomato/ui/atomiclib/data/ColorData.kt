/*
 * Describes a color as type and tint strings, with separate dark-mode variants, plus transparency
 * and alpha numbers that Gson maps from snake_case JSON keys.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a var, so parsed instances can be changed later; transparency defaults to 0.0 and
 * alpha to 1.0.
 */
data class ColorData(
    @SerializedName("type")
    @Expose
    var type: String? = null,

    @SerializedName("tint")
    @Expose
    var tint: String? = null,

    @SerializedName("dark_type")
    @Expose
    var darkType: String? = null,

    @SerializedName("dark_tint")
    @Expose
    var darkTint: String? = null,

    @SerializedName("transparency")
    @Expose
    var transparency: Double? = 0.0,

    @SerializedName("alpha")
    @Expose
    var alpha: Double? = 1.0
) : Serializable
