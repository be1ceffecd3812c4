package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Told when a ZV3ImageTextSnippetType32 is tapped: its radio button with the state after the tap,
 * or the card itself, each with the snippet's click action. V2ImageTextType37Factory hands it on
 * to ZV2ImageTextSnippetType37 as an ActionItemCallback.
 */
interface ImageTextSnippetInteraction : ActionItemCallback {
    fun onCheckedDataChanged(isChecked: Boolean, actionItemData: ActionItemData?)

    fun onCtaClicked(actionItemData: ActionItemData?)
}
