/*
 * Gson maps the JSON keys title, subtitle and progress_bar onto this row's data, each left null
 * when absent; the view shows the title and subtitle and hides the progress bar when progress_bar
 * is missing.
 */
package com.zomato.ui.lib.organisms.snippets.ratingBar.histogramsnippet.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.UniversalItemData
import java.io.Serializable

data class HistogramSnippetType1Data(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("progress_bar")
    @Expose
    val progressBarData: ProgressData? = null,
) : UniversalItemData, ActionsProvider, Serializable {
    /**
     * Progress reaches the indicator unchanged, and progress_colors may hold several colors, which
     * are applied together.
     */
    data class ProgressData(
        @SerializedName("progress")
        @Expose
        val progress: Int? = null,
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null,
        @SerializedName("progress_colors")
        @Expose
        val progressColors: List<ColorData>? = null,
    ): Serializable
}
