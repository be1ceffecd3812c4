/*
 * Sends the stepper callbacks of a type 22 snippet to its interaction: add goes to the image
 * handler, remove to the subtitle handler and max count to the title handler. Add and remove also
 * track an event, with codes 1 and 2.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import com.zomato.ui.atomiclib.molecules.ZStepper

class StepperListener(private val type : ZV3ImageTextSnippetType22) : ZStepper.StepperInterface {
    override fun onRemoveClicked() {
        type.interaction?.onSubtitleClick(type.snippetData)
        type.trackSnippetEvent(2)
    }

    override fun onMaxCountReached() {
        type.interaction?.onTitleClick(type.snippetData)
    }

    override fun onAddClicked() {
        type.interaction?.onImageClick(type.snippetData)
        type.trackSnippetEvent(1)
    }
}
