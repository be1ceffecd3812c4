package unnamed

import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.ZV3ImageTextSnippetType49

/**
 * Passes stepper events to the snippet's interaction along with its bound data.
 */
class StepperInteractionListener(
    private val snippet: ZV3ImageTextSnippetType49
) : ZStepper.StepperInterface {
    /**
     * Removing is reported as an item click.
     */
    override fun onRemoveClicked() {
        snippet.interaction?.onItemClicked(snippet.boundData)
    }

    /**
     * Reaching the maximum count is reported as a long press.
     */
    override fun onMaxCountReached() {
        snippet.interaction?.onItemLongPressed(snippet.boundData)
    }

    override fun onAddClicked() {
        snippet.interaction?.onItemToggled(snippet.boundData, true)
        TrackingRegistry.getTracker()?.reportFailure(snippet.boundData?.getTag())
    }

}
