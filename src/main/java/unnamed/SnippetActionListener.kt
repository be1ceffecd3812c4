package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippetData

/**
 * The action may be null; the vote data is non-null.
 */
interface SnippetActionListener {
    fun onActionClicked(actionItemData: ActionItemData?)
    fun onToggleVoted(toggleVoteSnippetData: ToggleVoteSnippetData)
}
