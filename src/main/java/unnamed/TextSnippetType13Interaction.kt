package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Told when a TextSnippetType13View is tapped, with the click action of its data.
 */
interface TextSnippetType13Interaction {
    fun onSnippetInteraction(actionItemData: ActionItemData?)
}
