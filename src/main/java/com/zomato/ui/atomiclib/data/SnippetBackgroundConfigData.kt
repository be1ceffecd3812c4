/*
 * Describes a snippet background with separate top and bottom corner radii and a background color,
 * all read by Gson.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so a missing key leaves that part unset.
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
