package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

/**
 * Base of snippet data with a click action and secondary click actions; both are null unless the
 * data sets them.
 */
abstract class BaseSnippetData3 : BaseSnippetData(), IClickActionHandler {
    override val clickAction: ActionItemData?
        get() = null

    open val secondaryClickActions: List<ActionItemData?>?
        get() = null
}
