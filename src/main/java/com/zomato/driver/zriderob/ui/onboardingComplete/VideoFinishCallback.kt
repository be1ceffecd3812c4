package com.zomato.driver.zriderob.ui.onboardingComplete

import unnamed.ReviewPromptHelper

/**
 * Resumes the video after the review prompt by hiding the play icon, restarting playback and
 * restarting the progress ticker.
 */
class VideoFinishCallback(private val fragment: DownloadAppV2Fragment) : ReviewPromptHelper.ReviewPromptListener {
    override fun onReviewPromptFinished() {
        fragment.updatePlayIcon(false)
        fragment.videoPlayer?.playWhenReady = true

        fragment.mainHandler.apply {
            // Removes every pending callback before posting, so only one progress ticker runs,
            // starting 1000 ms later.
            removeCallbacksAndMessages(null)
            postDelayed(fragment.progressTicker, 1000L)
        }
    }
}
