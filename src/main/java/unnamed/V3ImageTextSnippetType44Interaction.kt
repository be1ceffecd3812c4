package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** What a ZV3ImageTextSnippetType44 reports: a tap with the action it carries. */
interface V3ImageTextSnippetType44Interaction {
    fun onSnippetClicked(actionItemData: ActionItemData?)
}
