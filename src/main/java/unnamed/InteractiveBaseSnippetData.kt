package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Snippet data that a tap acts on: its click action and its secondary actions. */
interface InteractiveBaseSnippetData {
    val clickAction: ActionItemData?

    val secondaryClickActions: List<ActionItemData>?
}
