package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import java.io.Serializable
import unnamed.SerializedName

/**
 * Either radius or the color may be null when the payload omits it.
 */
data class SnippetBackgroundConfigData(
    @SerializedName("bottom_radius")
    @Expose
    val bottomRadius: Float? = null,
    @SerializedName("top_radius")
    @Expose
    val topRadius: Float? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null): Serializable
