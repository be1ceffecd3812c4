/*
 * Handles a click by branching on actionType and casting target and payload to the types that
 * branch expects. Branch 1 dispatches the story's top-container click action through
 * BaseCommonsKitFragment. If a logger is set, it then signals loading and reports the top
 * container. Any actionType other than 0, 1 or 2 treats payload as a ticket snippet and passes its
 * data to the target's interaction. That step is skipped when target is null. A payload or target
 * of the wrong type throws ClassCastException.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type3.ZRiderImageDetailSnippetType3
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType3
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetType2
import com.zomato.ui.lib.organisms.snippets.ticket.type6.ZTicketSnippetType6

class SnippetClickDispatcher(
    val actionType: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                target as ZRiderImageDetailSnippetType3
                payload as SnippetBindData
            }
            1 -> {
                val storyData = payload as ZStoryType3Data
                BaseCommonsKitFragment.dispatchFlowAction(target as ZStoryFragmentType3, storyData.topContainer?.clickAction, FlowType.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER)
                EventLoggerUtils.logger?.run {
                    onLoading()
                    TrackingEventSender.reportFailure(storyData.topContainer as? TrackableItem, null)
                }
            }
            2 -> {
                target as CrystalSnippetType2
            }
            else -> {
                val snippet = payload as ZTicketSnippetType6
                (target as ZTicketSnippetType6.Interaction?)?.run {
                    onTicketClicked(snippet.snippetData)
                }
            }
        }
    }
}
