/*
 * Holds the parsed JSON for a collapsible section of a card: whether it starts expanded, a
 * right-side title, the subtitle rows inside the section and a background gradient, plus the
 * tracking fields it inherits.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.utils.rv.data.TitleRvData

data class ExpandableContainerData(
    @SerializedName("is_expanded")
    @Expose
    var isExpanded: Boolean? = false,
    @SerializedName("right_title")
    @Expose
    val rightTitle: TextData? = null,
    @SerializedName("expandable_subtitles")
    @Expose
    val expandableSubtitles: List<TitleRvData>? = null,
    @SerializedName("bg_gradient")
    @Expose
    val bgGradient: GradientColorData? = null
) : BaseTrackingData()
