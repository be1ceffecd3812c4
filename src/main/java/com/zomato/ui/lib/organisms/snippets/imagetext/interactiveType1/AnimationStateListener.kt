/*
 * Mirrors an animator's running state into snippetData.isAnimating on an InteractiveSnippetType1:
 * true on start and false on end or cancel, with nothing done when snippetData is null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import android.animation.Animator
import android.animation.Animator.AnimatorListener

class AnimationStateListener(val snippet: InteractiveSnippetType1) : AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        snippet.snippetData?.isAnimating = false
    }

    override fun onAnimationCancel(animation: Animator) {
        snippet.snippetData?.isAnimating = false
    }

    override fun onAnimationStart(animation: Animator) {
        snippet.snippetData?.isAnimating = true
    }
}
