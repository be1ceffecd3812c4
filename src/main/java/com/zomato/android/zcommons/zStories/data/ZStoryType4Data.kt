/*
 * Holds the data for one story entry: media over a background colour for a given duration, with
 * right and centre icons, a bottom container, stickers, a progress bar and swipe-up animation
 * settings.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.ProgressBarData
import com.zomato.ui.lib.data.media.Media
import unnamed.JsonKey

/**
 * Every property has a default, so a bare constructor call builds an instance. Only
 * shouldShowProgressBar is non-null and defaults to true. shouldAutoScroll and
 * swipeUpAnimationData are var, so they can still change after parsing. Stickers reuse the
 * StickerData type nested in ZStoryType3Data.
 */
data class ZStoryType4Data (
    @JsonKey("id") @Expose val id: String? = null,
    @JsonKey("bg_color") @Expose val bgColorData: ColorData? = null,
    @JsonKey("media") @Expose val media: Media? = null,
    @JsonKey("duration") @Expose val duration: Long? = null,
    @JsonKey("right_icons_container") @Expose val rightIconsContainer: RightIconsContainer? = null,
    @JsonKey("center_on_icon") @Expose val centerOnIcon: IconData? = null,
    @JsonKey("center_off_icon") @Expose val centerOffIcon: IconData? = null,
    @JsonKey("bottom_container") @Expose val bottomContainer: ZStoriesTopContainer? = null,
    @JsonKey("index_tracking") @Expose val indexTrackingData: ActionItemData? = null,
    @JsonKey("stickers") @Expose val stickerData: List<ZStoryType3Data.StickerData>? = null,
    @JsonKey("should_show_progress_bar") @Expose val shouldShowProgressBar:Boolean = true,
    @JsonKey("progress_bar_linear") @Expose val progressBarData: ProgressBarData? = null,
    @JsonKey("should_autoscroll") @Expose var shouldAutoScroll:Boolean? = null,
    @JsonKey("swipe_up_animation") @Expose var swipeUpAnimationData:SwipeUpAnimationData? = null
) : BaseTrackingData() {
}
