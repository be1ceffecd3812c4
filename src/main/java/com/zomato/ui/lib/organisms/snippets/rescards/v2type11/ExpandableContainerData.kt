package com.zomato.ui.lib.organisms.snippets.rescards.v2type11

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import unnamed.qy1

/**
 * isExpanded is the only mutable field, so expansion can change after creation; every field may be
 * absent and then reads as collapsed or null.
 */
data class ExpandableContainerData(
    @SerializedName("is_expanded")
    @qy1
    var isExpanded: Boolean? = false,
    @SerializedName("right_title")
    @qy1
    val rightTitle: TextData? = null,
    @SerializedName("expandable_subtitles")
    @qy1
    val expandableSubtitles: List<TitleRvData>? = null,
    @SerializedName("bg_gradient")
    @qy1
    val bgGradient: GradientColorData? = null
) : BaseTrackingData()
