package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

import unnamed.kt5
import unnamed.qy1

/**
 * shouldShowShimmer is nullable, so an absent value is distinct from false. Being private, only
 * equals, toString and copy reach it.
 */
data class InputText4PillContainer(
    @qy1 @kt5("title") val title: TextData? = null,
    @qy1 @kt5("header") val header: TextData? = null,
    @qy1 @kt5("collapsed_title") val collapsedTitle: TextData? = null,
    @qy1 @kt5("bg_color") val bgColor: ColorData? = null,
    @qy1 @kt5("border_color") val borderColor: ColorData? = null,
    @qy1 @kt5("show_shimmer") private val shouldShowShimmer:Boolean? = null
) : Serializable {

}
