/*
 * Keeps a CustomBehavior's animationState in step with a hide animation: ANIMATING when the
 * animation starts, HIDDEN once it ends, on the shared behavior.
 */
package com.application.zomato.tabbed.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class HideAnimatorListener(@JvmField val behavior: CustomBehavior) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        behavior.animationState = CustomBehavior.AnimationState.HIDDEN
    }

    override fun onAnimationStart(animation: Animator) {
        behavior.animationState = CustomBehavior.AnimationState.ANIMATING
    }
}
