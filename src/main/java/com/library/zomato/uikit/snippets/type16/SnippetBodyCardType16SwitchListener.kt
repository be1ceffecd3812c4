/*
 * Handles debounced taps on a card's right switch: unless the bound data has switchEnabled set to
 * false, it notifies the host view's interaction listener and then flips the switch.
 */
package com.library.zomato.uikit.snippets.type16

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import unnamed.DebouncedClickListener

class SnippetBodyCardType16SwitchListener(private val hostView: SnippetBodyCardType16View) : DebouncedClickListener() {

    override fun onDebouncedClick(view: View?) {
        val currentData = hostView.boundData
        val isSwitchEnabled = currentData?.switchEnabled
        // Only an explicit false blocks the tap; a null switchEnabled, or no bound data at all,
        // lets it through, and then onSwitchToggled can receive null.
        if (isSwitchEnabled != false) {
            val interactionListener = hostView.interaction
            with(hostView.binding) {
                if (interactionListener != null) {
                    rightSwitch.isChecked
                    // The listener runs before the flip below, so it sees the switch still in its
                    // pre-tap checked state.
                    interactionListener.onSwitchToggled(currentData)
                }
                // Flip the switch state
                (rightSwitch as? SwitchCompat)?.isChecked = (rightSwitch?.isChecked?.not()) ?: false
            }
        }
    }
}
