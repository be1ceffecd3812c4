package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import com.zomato.ui.atomiclib.molecules.ZStepper

/**
 * Reports each add or remove on the snippet's stepper as an update of the data bound at that time.
 */
class StepperListener(private val snippet: ZV2ImageTextSnippetType16) : ZStepper.StepperInterface {
    override fun onRemoveClicked() {
        snippet.interaction?.onSnippetUpdated(snippet.snippetData)
    }

    override fun onMaxCountReached() {}

    override fun onAddClicked() {
        snippet.interaction?.onSnippetUpdated(snippet.snippetData)
    }
}
