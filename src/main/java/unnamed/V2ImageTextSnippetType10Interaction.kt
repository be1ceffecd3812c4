/*
 * Receives the taps of a type 10 image-text snippet: the card, its top and right buttons, each
 * direction of the stepper, a general button and an accessory icon.
 */
package unnamed

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10

/** The interaction of ZV2ImageTextSnippetType10: taps on the card, its buttons and its stepper. */
interface V2ImageTextSnippetType10Interaction {
    fun onV2ImageTextSnippetType10Clicked(data: V2ImageTextSnippetDataType10?)
    fun onTopButtonClicked(data: ButtonData?)
    fun onRightButtonClicked(data: ButtonData?)
    /**
     * The last four have empty defaults, so an implementer overrides only the ones its snippet
     * uses.
     */
    fun onStepperIncrement(data: V2ImageTextSnippetDataType10?) {}
    fun onStepperDecrement(data: V2ImageTextSnippetDataType10?) {}
    fun onButtonClicked(data: V2ImageTextSnippetDataType10?) {}
    fun onAccessoryIconClicked(data: V2ImageTextSnippetDataType10?) {}
}
