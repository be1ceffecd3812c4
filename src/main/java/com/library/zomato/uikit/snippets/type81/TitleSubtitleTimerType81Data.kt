package com.library.zomato.uikit.snippets.type81

import com.zomato.ui.atomiclib.data.ColorData
import unnamed.SizeOption
import unnamed.SnippetData
import unnamed.kt5
import unnamed.qy1

/**
 * Only timerType LARGE selects the large layout; null or any other size falls back to small.
 * Without duration the view hides, and without timeLeft no countdown starts.
 */
class TitleSubtitleTimerType81Data(
    @kt5("indicator_start_color") @qy1 val indicatorStartColor: ColorData? = null,
    @kt5("track_color") @qy1 val trackColor: ColorData? = null,
    @kt5("indicator_end_color") @qy1 val indicatorEndColor: ColorData? = null,
    @kt5("duration") @qy1 var duration: Long? = null,
    @kt5("time_left") @qy1 var timeLeft: Long? = null,
    @kt5("track_corner_radius") @qy1 var trackCornerRadius: Int? = null,
    @kt5("current_progress") @qy1 var currentProgress: Long? = null,
    @kt5("timer_type") @qy1 val timerType: SizeOption? = SizeOption.LARGE,
    @kt5("count_down_interval") @qy1 val countDownInterval: Long? = null,
) : SnippetData
