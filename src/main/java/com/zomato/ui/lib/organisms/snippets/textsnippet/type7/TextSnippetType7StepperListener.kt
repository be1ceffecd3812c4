/*
 * Passes stepper button presses from the owner's ZStepper to the owner's interaction. Before each
 * callback it sets an identifier on the stepper's click action.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type7

import com.zomato.ui.atomiclib.molecules.ZStepper

class TextSnippetType7StepperListener(val owner: ZTextSnippetType7) : ZStepper.StepperInterface {
    override fun onRemoveClicked() {
        // The identifier is set before the callback so the receiver sees 2 for a removal, or 1 for
        // an addition, on the same data object.
        owner.data?.stepperData?.clickAction?.actionIdentifier = 2
        owner.interaction?.onPrimaryAction(owner.data)
    }

    override fun onMaxCountReached() {}

    override fun onAddClicked() {
        owner.data?.stepperData?.clickAction?.actionIdentifier = 1
        owner.interaction?.onSecondaryAction(owner.data)
    }
}
