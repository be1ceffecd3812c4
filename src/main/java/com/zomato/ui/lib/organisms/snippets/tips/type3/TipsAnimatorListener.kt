/*
 * Reports the end of the snippet's fade-in animation to the snippet; start and repeat events are
 * ignored.
 */
package com.zomato.ui.lib.organisms.snippets.tips.type3

import android.animation.Animator

class TipsAnimatorListener(private val snippet: TipsSnippetType3) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        snippet.onFadeInEnd()
    }

    /**
     * Cancel is handled like a normal end, so the snippet's end handling still runs when the
     * animation is cut short.
     */
    override fun onAnimationCancel(animation: Animator) {
        snippet.onFadeInEnd()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
