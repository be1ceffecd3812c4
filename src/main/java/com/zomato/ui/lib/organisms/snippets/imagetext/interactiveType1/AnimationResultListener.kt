/*
 * Reacts to the end of the dice Lottie animation on an InteractiveSnippetType1 by reporting either
 * a failed or a successful request. When snippetData is flagged as failed, it tracks a failure
 * event, shows a short error toast and resets the data and listener callbacks so the snippet can
 * be tossed again. Otherwise it tracks success and hands successAction to the interaction
 * listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.widget.Toast
import com.calvizo.storeob.R

class AnimationResultListener(val snippet: InteractiveSnippetType1) : AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * The animator listeners are detached before anything else, so a later replay of the dice
     * animation does not run this handler again.
     */
    override fun onAnimationEnd(animation: Animator) {
        snippet.apply {
            val listener = stateListener
            diceLottieView.removeAnimatorListener(listener)
            diceLottieView.removeAllAnimatorListeners()
            // A null snippetData counts as success, so successAction reaches the listener as null.
            val failed = snippetData?.failed == true
            val interaction = interactionListener
            if (failed) {
                trackEvent("interactive_snippet_api_failed")
                Toast.makeText(
                    context,
                    context.getString(R.string.oops_something_went_wrong),
                    Toast.LENGTH_SHORT,
                ).show()
                // Reset the snippet to its untossed state so it can be tried again
                interaction?.onTossComplete()
                snippetData?.tossState = InteractiveSnippetType1.NOT_TOSSED
                interaction?.onRadioButtonToggled(false)
                snippetData?.optionSelected = false
                snippetData?.failed = false
                interaction?.onStateUpdated(false)
                setData(snippetData)
            } else {
                trackEvent("interactive_snippet_api_success")
                interaction?.onActionClicked(snippetData?.successAction)
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
