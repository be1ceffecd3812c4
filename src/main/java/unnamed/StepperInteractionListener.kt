/*
 * Connects a ZStepper's add, remove and max-count callbacks to the snippet's interaction. Each
 * callback passes the snippet's current data along, and nothing is forwarded while the interaction
 * is null.
 */
package unnamed

import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.ZV3ImageTextSnippetType49

class StepperInteractionListener(
    private val snippet: ZV3ImageTextSnippetType49
) : ZStepper.StepperInterface {
    override fun onRemoveClicked() {
        snippet.interaction?.onItemClicked(snippet.data)
    }

    override fun onMaxCountReached() {
        snippet.interaction?.onItemLongPressed(snippet.data)
    }

    override fun onAddClicked() {
        snippet.interaction?.onItemToggled(snippet.data, true)
        // An add also reports the data's tagData through the tracker from TrackingRegistry, when a
        // tracker is present.
        TrackingRegistry.getTracker()?.reportFailure(snippet.data?.tagData)
    }

}
