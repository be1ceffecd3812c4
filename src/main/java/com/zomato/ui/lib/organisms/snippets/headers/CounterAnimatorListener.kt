/*
 * Reacts to the end of a counter animation on a ZAnimatedImageTextSnippetType1. It first writes
 * the collapsed counter's current value into the snippet's title. If expanded overlay data exists,
 * it shows the small success confetti view, plays a Lottie animation from the overlay action's
 * URL, and attaches the snippet's placeholderListener. The start, cancel and repeat callbacks do
 * nothing.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.animation.Animator
import android.view.View

import com.zomato.ui.atomiclib.data.TriggerAnimationActionData

class CounterAnimatorListener(
    private val snippet: ZAnimatedImageTextSnippetType1
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {

        snippet.snippetData?.expandableCounterConfig?.collapsedData?.counterData?.currentValue?.let {
            snippet.updateTitle(it.toString())
        }

        // The title update above does not depend on this overlay check, so the counter text
        // changes even when no confetti follows.
        val triggerAnimationOverlayData =
            snippet.snippetData?.expandableCounterConfig?.expandedData?.overlayData
        if (triggerAnimationOverlayData != null) {
            val successConfetti = snippet.successConfettiSmall
            successConfetti.visibility = View.VISIBLE
            val data = triggerAnimationOverlayData.actionData as? TriggerAnimationActionData
            val url = data?.lottie?.url
            // A null or empty URL hides the confetti view again, so it stays visible only when an
            // animation URL exists.
            if (url?.isNotEmpty() == true) {
                successConfetti.apply {
                    setAnimationFromUrl(url)
                    playAnimation()
                    addAnimatorListener(snippet.placeholderListener)
                }
            } else {
                successConfetti.visibility = View.GONE
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
