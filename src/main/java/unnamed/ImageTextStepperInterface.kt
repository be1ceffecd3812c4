package unnamed

import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ZImageTextSnippetType26

/**
 * The stepper of an image-text type 26 snippet. While the stepper is enabled, an add (if the
 * interaction allows it) or a remove is tracked with the count it leads to and handed to the
 * interaction's increment or decrement; a disabled stepper only reports the tap.
 */
class ImageTextStepperInterface(private val snippet: ZImageTextSnippetType26) : ZStepper.StepperInterface {

    override fun onAddClicked() {
        val interaction = snippet.interaction
        if (!ZImageTextSnippetType26.isStepperEnabled(snippet)) {
            interaction?.onMetadataInterfaceStepperTapped(snippet.data)
            return
        }
        if (interaction?.onMetadataInterfaceAddStepperActionAllowed() == false) return
        ZImageTextSnippetType26.trackStepperCountChange(snippet, (snippet.data?.quantity ?: 0) + 1)
        interaction?.onMetadataInterfaceStepperIncrementClicked(snippet.data)
    }

    override fun onRemoveClicked() {
        val interaction = snippet.interaction
        if (!ZImageTextSnippetType26.isStepperEnabled(snippet)) {
            interaction?.onMetadataInterfaceStepperTapped(snippet.data)
            return
        }
        ZImageTextSnippetType26.trackStepperCountChange(snippet, (snippet.data?.quantity ?: 0) - 1)
        interaction?.onMetadataInterfaceStepperDecrementClicked(snippet.data)
    }

    override fun onMaxCountReached() {
        snippet.interaction?.onMaxQuantityAdded(snippet.data)
    }
}
