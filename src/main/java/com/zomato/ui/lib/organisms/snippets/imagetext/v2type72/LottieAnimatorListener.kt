package com.zomato.ui.lib.organisms.snippets.imagetext.v2type72

import android.animation.Animator
import android.view.View

/**
 * Listens to the background lottie of [snippet]: when it starts, it is shown in place of the
 * fallback image that covered the card while it loaded.
 */
class LottieAnimatorListener(private val snippet: ZV2ImageTextSnippetType72) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        snippet.bgLottieView?.visibility = View.VISIBLE
        snippet.bgImageView?.visibility = View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
