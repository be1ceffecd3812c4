package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The click of a snippet that carries a click action and secondary actions: the interaction
 * handles the click action, then each secondary action in list order. [view] is the snippet
 * whose click it is.
 */
fun getGenericClickListener(
    clickAction: ActionItemData?,
    secondaryClickActions: List<ActionItemData>?,
    view: View,
    interaction: SnippetInteraction?
): View.OnClickListener = View.OnClickListener {
    interaction?.handleClickAction(clickAction)
    secondaryClickActions?.forEach { interaction?.handleClickAction(it) }
}
