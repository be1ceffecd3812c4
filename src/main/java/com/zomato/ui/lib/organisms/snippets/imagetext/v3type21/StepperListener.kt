/*
 * Forwards stepper add and remove taps from a V3ImageTextSnippetType21 to its interaction, passing
 * the snippet's current data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type21

import com.zomato.ui.atomiclib.molecules.ZStepper

import unnamed.EventLoggerUtils
import unnamed.TrackingEventSender

class StepperListener(val snippet: V3ImageTextSnippetType21) : ZStepper.StepperInterface {
    override fun onRemoveClicked() {
        snippet.interaction?.onDecrease(snippet.data)
    }

    override fun onMaxCountReached() {
    }

    override fun onAddClicked() {
        snippet.interaction?.onAdd(snippet.data, true)
        // Reports the snippet data only when a logger is set.
        EventLoggerUtils.logger?.let { TrackingEventSender.instance.reportFailure(snippet.data) }
    }
}
