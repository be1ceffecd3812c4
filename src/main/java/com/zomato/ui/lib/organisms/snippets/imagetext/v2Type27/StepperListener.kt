package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27

import com.zomato.ui.atomiclib.molecules.ZStepper

/**
 * Reports each add or remove on the snippet's stepper as a tap of the stepper's action, with the
 * data bound at that time.
 */
class StepperListener(private val snippet: ZV2ImageTextSnippetType27) : ZStepper.StepperInterface {
    override fun onRemoveClicked() {
        snippet.interaction?.onActionItemClicked(snippet.data?.stepperData?.clickAction, snippet.data)
    }

    override fun onMaxCountReached() {}

    override fun onAddClicked() {
        snippet.interaction?.onActionItemClicked(snippet.data?.stepperData?.clickAction, snippet.data)
    }
}
