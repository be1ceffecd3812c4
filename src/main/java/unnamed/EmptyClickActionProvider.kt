/*
 * Universal item data whose click action and secondary click actions are always null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

class EmptyClickActionProvider: BaseSnippetData(), UniversalItemData {
    override val clickAction: ActionItemData?
        get() = null

    override val secondaryClickActions: MutableList<ActionItemData>?
        get() = null
}
