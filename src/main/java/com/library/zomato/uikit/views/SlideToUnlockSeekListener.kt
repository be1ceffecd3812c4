/*
 * Drives a slide-to-unlock SeekBar: the label fades as the thumb moves, and on release the thumb
 * either springs back to zero or completes to 100 and fires the unlock callback. It reads and
 * writes the SlideToUnlock's binding views, its unlocked flag and its onUnlockListener, and on
 * release it does nothing at all when no listener is set.
 */
package com.library.zomato.uikit.views

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.SeekBar
import unnamed.SnippetViewUtils

class SlideToUnlockSeekListener(private val slideToUnlock: SlideToUnlock) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        slideToUnlock.binding?.run {
            // Fades the label linearly on a 0 to 100 scale, e.g. progress 40 gives alpha 0.6 and
            // progress 100 gives 0.
            sliderLabel.alpha = 1 - (seekBar.progress / 100f)
        }
        if (seekBar.progress >= 100) {
            SnippetViewUtils.showView(slideToUnlock.binding?.loadingAnimation)
            slideToUnlock.unlocked = false
        } else {
            SnippetViewUtils.hideView(slideToUnlock.binding?.loadingAnimation)
            slideToUnlock.unlocked = true
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        slideToUnlock.onUnlockListener?.run {
            // A release below 60 counts as incomplete: letting go at 59 returns the thumb to the
            // start, while 60 completes the slide.
            if (seekBar.progress < 60) {
                    ObjectAnimator.ofInt(seekBar, "progress", 0).apply {
                        interpolator = DecelerateInterpolator()
                        duration = 600L
                        start()
                    }
                seekBar.progress = 0
                slideToUnlock.binding?.run {
                    sliderLabel.alpha = 1f
                }
                slideToUnlock.binding?.run {
                    sliderLabel.visibility = View.VISIBLE
                }
                slideToUnlock.binding?.run {
                    loadingAnimation.visibility = View.GONE
                }
            } else {
                ObjectAnimator.ofInt(seekBar, "progress", 100).apply {
                    interpolator = DecelerateInterpolator()
                    duration = 200L
                        start()
                    }
                slideToUnlock.binding?.run {
                    sliderLabel.visibility = View.GONE
                }
                slideToUnlock.binding?.run {
                    loadingAnimation.visibility = View.VISIBLE
                }
                slideToUnlock.onUnlockListener?.let {
                    slideToUnlock.binding?.run {
                        // Disabling the seek bar before notifying stops the completed slider from
                        // being dragged again.
                        sliderSeekbar.isEnabled = false
                    }
                    it.onUnlock()
                }
            }
        }
    }
}
