package unnamed

import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetType32

/**
 * The stepper of a v3 type 32 snippet: an add or a remove is tracked with the count it leads to
 * and hands the stepper's action to the snippet's interaction: its click action for an add, its
 * first secondary action for a remove.
 */
class StepperInteractionHandler(private val snippet: ZV3ImageTextSnippetType32) : ZStepper.StepperInterface {

    override fun onAddClicked() {
        val stepperData = snippet.data?.stepperData
        ZV3ImageTextSnippetType32.trackStepperEvent(snippet, (stepperData?.count ?: 0) + 1)
        snippet.interaction?.onActionClick(stepperData?.clickAction)
    }

    override fun onRemoveClicked() {
        val stepperData = snippet.data?.stepperData
        ZV3ImageTextSnippetType32.trackStepperEvent(snippet, (stepperData?.count ?: 0) - 1)
        snippet.interaction?.onActionClick(stepperData?.secondaryClickActions?.getOrNull(0))
    }

    override fun onMaxCountReached() {
    }
}
