package com.zomato.ui.atomiclib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * A progress bar: its progress in percent, its colours (progress first), its track colour and how
 * long (seconds) it takes to fill.
 */
data class ProgressBarData(
    @SerializedName("progress") @Expose val progress: Int? = null,
    @SerializedName("progress_colors") @Expose val progressColors: List<ColorData>? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("background_color") @Expose val backgroundColor: ColorData? = null,
    @SerializedName("duration") @Expose val duration: Int? = null,
) : Serializable
