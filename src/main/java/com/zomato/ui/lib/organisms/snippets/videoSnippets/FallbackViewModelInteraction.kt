package com.zomato.ui.lib.organisms.snippets.videoSnippets

import unnamed.ControllerHost

/**
 * Controls host used when the player container gives no interaction: every callback does nothing.
 */
class FallbackViewModelInteraction : ControllerHost {
    override fun onPlay() {}
    override fun onSeekbarVisibilityChanged() {}
    override fun onControlsVisibilityValueChanged() {}
    override fun onMuteVisibilityChanged() {}
    override fun onProgressVisibilityChanged() {}
    override fun onPlaybackChanged() {}
    override fun onPlaybackEnded() {}
    override fun onPlaybackStarted() {}
    override fun onDurationTextChanged() {}
    override fun onControlsVisibilityChanged() {}
    override fun onEnabledChanged() {}
    override fun onMuteStateChanged() {}
    override fun onSeekbarDataChanged() {}
    override fun onLiveControlStateChanged() {}
    override fun onThumbnailChanged() {}
    override fun onPlayPauseChanged() {}
    override fun onTimeTextChanged() {}
    override fun onMuteIconChanged() {}
}
