/*
 * Connects a ZStepper to a ZV2ImageTextSnippetType10. Only add clicks are forwarded, as an
 * increment carrying the snippet's current data. Max-count and remove events are ignored.
 */
package unnamed

import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10

class StepperChangeListener(val snippet: ZV2ImageTextSnippetType10) : ZStepper.StepperInterface {
    override fun onMaxCountReached() {
    }

    override fun onRemoveClicked() {
    }

    override fun onAddClicked() {
        snippet.interaction?.onStepperIncrement(
            snippet.data
        )
    }
}
