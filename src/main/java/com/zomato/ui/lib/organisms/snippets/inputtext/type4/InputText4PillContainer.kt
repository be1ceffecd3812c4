/*
 * Holds the text and styling of a pill: title, header, collapsed title, background and border
 * colours, and a shimmer flag.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * shouldShowShimmer is a nullable Boolean, so a missing show_shimmer key gives null, which stays
 * distinct from an explicit false.
 */
data class InputText4PillContainer(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("header") val header: TextData? = null,
    @Expose @SerializedName("collapsed_title") val collapsedTitle: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("show_shimmer") private val shouldShowShimmer:Boolean? = null
) : Serializable {

}
