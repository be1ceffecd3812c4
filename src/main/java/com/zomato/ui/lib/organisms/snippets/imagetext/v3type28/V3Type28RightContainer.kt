package com.zomato.ui.lib.organisms.snippets.imagetext.v3type28

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The right part of a v3 type 28 card: a progress circle with a text in it, and a subtitle.
 */
data class V3Type28RightContainer(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("progress_container")
    @Expose
    val progressContainer: ProgressContainer? = null,
) {
    /**
     * progress out of maxValue, in the given colours.
     */
    data class ProgressContainer(
        @SerializedName("progress")
        @Expose
        val progress: Double? = null,
        @SerializedName("max_value")
        @Expose
        val maxValue: Double? = null,
        @SerializedName("progress_color")
        @Expose
        val progressColor: ColorData? = null,
        @SerializedName("bg_color")
        @Expose
        val backgroundColor: ColorData? = null,
    )
}
