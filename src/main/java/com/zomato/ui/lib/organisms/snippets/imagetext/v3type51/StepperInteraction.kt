package com.zomato.ui.lib.organisms.snippets.imagetext.v3type51

import com.zomato.ui.atomiclib.molecules.ZStepper

/**
 * The stepper listener of [snippet] until its stepper is bound: an add on a stepper that carries a
 * click action hands that action to the snippet's interaction. Binding replaces this listener.
 */
class StepperInteraction(private val snippet: ZV3ImageTextSnippetType51) : ZStepper.StepperInterface {

    override fun onAddClicked() {
        snippet.snippetData?.stepper?.clickAction?.let {
            snippet.interaction?.onStepperClicked(it)
        }
    }

    override fun onRemoveClicked() {
    }

    override fun onMaxCountReached() {
    }
}
