/*
 * Handles a debounced tap on a type-37 snippet's vote button. It plays haptic feedback, then asks
 * the snippet's interaction to toggle the vote.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type37

import android.view.HapticFeedbackConstants
import android.view.View

import unnamed.ButtonBookmarkHelper
import unnamed.DebouncedClickListener

class VoteClickListener(@JvmField val snippet: ZImageTextSnippetType37) : DebouncedClickListener() {
    override fun onDebouncedClick(view: View?) {
        with(snippet) {
            voteButton.isHapticFeedbackEnabled = true
            voteButton.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            // With no interaction set, nothing is requested. The toggle button is rebound from the
            // snippet's current vote data only after the callback reports success.
            interaction?.onToggleRequest(data?.voteToggleData) { isSuccess ->
                if (isSuccess) {
                    ButtonBookmarkHelper.bindButtonData(binding.voteToggleButton, data?.voteToggleData)
                }
            }
        }
    }
}
