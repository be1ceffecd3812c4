package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippetData

/**
 * Both callbacks take non-null data; Kotlin rejects null at the call.
 */
interface SnippetActionListener {
    fun onActionClicked(actionItemData: ActionItemData)
    fun onToggleVoted(toggleVoteSnippetData: ToggleVoteSnippetData)
}
