/*
 * Writes fixed position values onto the snippet's current data when an animation starts, ends or
 * is cancelled. Repeats change nothing, and nothing is written while currentData is null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

import android.animation.Animator

// Records the animation state on the snippet's current data.
class AnimationStateListener(val snippet: ZV3ImageTextSnippetType35) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        snippet.currentData?.position = 3
    }

    override fun onAnimationEnd(animation: Animator) {
        snippet.currentData?.position = 2
    }

    override fun onAnimationCancel(animation: Animator) {
        snippet.currentData?.position = 0
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
