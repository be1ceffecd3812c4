/*
 * Keeps a CustomBehavior's animationState in step with a show animation: ANIMATING when the
 * animation starts, SHOWN once it ends, on the shared behavior.
 */
package com.application.zomato.tabbed.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ShowAnimatorListener(@JvmField val behavior: CustomBehavior) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        behavior.animationState = CustomBehavior.AnimationState.SHOWN
    }

    override fun onAnimationStart(animation: Animator) {
        behavior.animationState = CustomBehavior.AnimationState.ANIMATING
    }
}
