/*
 * Animator listener that hides the given ZUnlockButton's container, seek bar and both titles when
 * the unlock animation ends; start, cancel and repeat events do nothing.
 */
package com.zomato.ui.lib.atom

import android.animation.Animator
import android.view.View

class UnlockAnimatorListener(private val button: ZUnlockButton) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        button.run {
            // Posting moves the visibility changes out of the animator's end callback and onto a
            // later pass of the container's message queue.
            binding.rootContainer.post(Runnable {
                binding.rootContainer.visibility = View.GONE
                binding.seekBar.visibility = View.GONE
                binding.rightTitle.visibility = View.GONE
                binding.leftTitle.visibility = View.GONE
            })
        }
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
