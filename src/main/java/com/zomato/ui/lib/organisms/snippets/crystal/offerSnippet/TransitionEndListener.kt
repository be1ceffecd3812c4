/*
 * Reports a dismissal when a collapsed binding's transition from setGenericOffersData ends without
 * being cancelled. The cancel flag is reset at each transition start, so a new transition can
 * report again.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet

import android.transition.Transition

class TransitionEndListener(
    private val isCollapsed: Boolean,
    private val vh: CrystalOfferSnippetVH
) : Transition.TransitionListener {
    private var isCancelled = false

    override fun onTransitionStart(transition: Transition?) {
        isCancelled = false
    }

    override fun onTransitionEnd(transition: Transition?) {
        if (isCollapsed && !isCancelled) {
            vh.interaction?.onOfferDismissed(vh.data)
        }
    }

    override fun onTransitionCancel(transition: Transition?) {
        isCancelled = true
    }
    override fun onTransitionPause(transition: Transition?) {}
    override fun onTransitionResume(transition: Transition?) {}
}
