/*
 * Listens to the confetti animation. When it ends or is cancelled, it hides the small confetti
 * view and hands off to the snippet's expanded entrance.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.animation.Animator
import android.view.View

class ConfettiAnimationListener internal constructor(
    private val snippet: ZAnimatedImageTextSnippetType1
) : Animator.AnimatorListener {

    /**
     * Reset on each start, so that a cancel followed by an end runs the hand-off only once per
     * run.
     */
    private var handled = false

    override fun onAnimationStart(p0: Animator) {
        handled = false
    }

    override fun onAnimationEnd(p0: Animator) {
        if (handled) return
        handled = true
        snippet.successConfettiSmall?.visibility = View.GONE
        snippet.animateExpandedEntrance()
    }

    override fun onAnimationCancel(p0: Animator) {
        if (handled) return
        handled = true
        snippet.successConfettiSmall?.visibility = View.GONE
        snippet.animateExpandedEntrance()
    }

    override fun onAnimationRepeat(p0: Animator) {}
}
