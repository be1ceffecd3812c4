package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

import unnamed.qy1

/**
 * shouldShowShimmer is nullable, so an absent value is distinct from false. Being private, only
 * equals, toString and copy reach it.
 */
data class InputText4PillContainer(
    @qy1 @SerializedName("title") val title: TextData? = null,
    @qy1 @SerializedName("header") val header: TextData? = null,
    @qy1 @SerializedName("collapsed_title") val collapsedTitle: TextData? = null,
    @qy1 @SerializedName("bg_color") val bgColor: ColorData? = null,
    @qy1 @SerializedName("border_color") val borderColor: ColorData? = null,
    @qy1 @SerializedName("show_shimmer") private val shouldShowShimmer:Boolean? = null
) : Serializable {

}
