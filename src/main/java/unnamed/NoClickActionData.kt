package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Snippet data without actions; both click getters always return null.
 */
class NoClickActionData : BaseSnippetData(), RvItemData {
    override fun getClickAction(): ActionItemData? = null

    override fun getSecondaryClickActions(): List<ActionItemData>? = null
}
