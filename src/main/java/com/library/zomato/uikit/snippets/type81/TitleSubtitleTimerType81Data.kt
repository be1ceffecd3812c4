package com.library.zomato.uikit.snippets.type81

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import unnamed.SizeOption
import unnamed.SnippetData
import unnamed.qy1

/**
 * Only timerType LARGE selects the large layout; null or any other size falls back to small.
 * Without duration the view hides, and without timeLeft no countdown starts.
 */
class TitleSubtitleTimerType81Data(
    @SerializedName("indicator_start_color") @qy1 val indicatorStartColor: ColorData? = null,
    @SerializedName("track_color") @qy1 val trackColor: ColorData? = null,
    @SerializedName("indicator_end_color") @qy1 val indicatorEndColor: ColorData? = null,
    @SerializedName("duration") @qy1 var duration: Long? = null,
    @SerializedName("time_left") @qy1 var timeLeft: Long? = null,
    @SerializedName("track_corner_radius") @qy1 var trackCornerRadius: Int? = null,
    @SerializedName("current_progress") @qy1 var currentProgress: Long? = null,
    @SerializedName("timer_type") @qy1 val timerType: SizeOption? = SizeOption.LARGE,
    @SerializedName("count_down_interval") @qy1 val countDownInterval: Long? = null,
) : SnippetData
