/*
 * Gson-deserialized settings for the type-81 countdown snippet: track and indicator colors, timing
 * values, corner radius, size option and tick interval. The view uses its own defaults when the
 * track color, corner radius or tick interval is null, and only timerType has a non-null default.
 */
package com.library.zomato.uikit.snippets.type81

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import unnamed.SizeOption
import unnamed.SnippetData

class TitleSubtitleTimerType81Data(
    @SerializedName("indicator_start_color") @Expose val indicatorStartColor: ColorData? = null,
    @SerializedName("track_color") @Expose val trackColor: ColorData? = null,
    @SerializedName("indicator_end_color") @Expose val indicatorEndColor: ColorData? = null,
    @SerializedName("duration") @Expose var duration: Long? = null,
    @SerializedName("time_left") @Expose var timeLeft: Long? = null,
    @SerializedName("track_corner_radius") @Expose var trackCornerRadius: Int? = null,
    @SerializedName("current_progress") @Expose var currentProgress: Long? = null,
    @SerializedName("timer_type") @Expose val timerType: SizeOption? = SizeOption.LARGE,
    @SerializedName("count_down_interval") @Expose val countDownInterval: Long? = null,
) : SnippetData
