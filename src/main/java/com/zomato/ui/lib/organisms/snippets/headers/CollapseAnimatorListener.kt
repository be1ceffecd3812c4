/*
 * Tracks a collapse animation on a ZAnimatedImageTextSnippetType1: its data's currentState becomes
 * COLLAPSING_STATE when the animation starts and COLLAPSED_STATE when it ends, and the expanded
 * background image is hidden as soon as collapsing begins.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.animation.Animator
import android.view.View

import unnamed.SnippetExpandState

class CollapseAnimatorListener(
    private val snippet: ZAnimatedImageTextSnippetType1
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // With null snippetData no state is written, but the background image below is still
        // hidden.
        snippet.snippetData?.currentState = SnippetExpandState.COLLAPSING_STATE

        snippet.expandedBackgroundImage.visibility = View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
        snippet.snippetData?.currentState = SnippetExpandState.COLLAPSED_STATE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
