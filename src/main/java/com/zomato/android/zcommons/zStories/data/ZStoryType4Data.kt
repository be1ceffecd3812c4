package com.zomato.android.zcommons.zStories.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.ProgressBarData
import com.zomato.ui.lib.data.media.Media
import unnamed.JsonKey
import unnamed.JsonExpose

/**
 * Every field is optional. shouldShowProgressBar alone is non-null and defaults to true, so
 * omitting it means the bar is shown. shouldAutoScroll and swipeUpAnimationData are var, so
 * reassigning them after construction changes equals and hashCode.
 */
data class ZStoryType4Data (
    @JsonKey("id") @JsonExpose val id: String? = null,
    @JsonKey("bg_color") @JsonExpose val bgColorData: ColorData? = null,
    @JsonKey("media") @JsonExpose val media: Media? = null,
    @JsonKey("duration") @JsonExpose val duration: Long? = null,
    @JsonKey("right_icons_container") @JsonExpose val rightIconsContainer: RightIconsContainer? = null,
    @JsonKey("center_on_icon") @JsonExpose val centerOnIcon: IconData? = null,
    @JsonKey("center_off_icon") @JsonExpose val centerOffIcon: IconData? = null,
    @JsonKey("bottom_container") @JsonExpose val bottomContainer: ZStoriesTopContainer? = null,
    @JsonKey("index_tracking") @JsonExpose val indexTrackingData: ActionItemData? = null,
    @JsonKey("stickers") @JsonExpose val stickerData: List<ZStoryType3Data.StickerData>? = null,
    @JsonKey("should_show_progress_bar") @JsonExpose val shouldShowProgressBar:Boolean = true,
    @JsonKey("progress_bar_linear") @JsonExpose val progressBarData: ProgressBarData? = null,
    @JsonKey("should_autoscroll") @JsonExpose var shouldAutoScroll:Boolean? = null,
    @JsonKey("swipe_up_animation") @JsonExpose var swipeUpAnimationData:SwipeUpAnimationData? = null
) : BaseTrackingData() {
}
