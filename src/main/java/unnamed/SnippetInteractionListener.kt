package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40

/**
 * Callbacks from a ZV2ImageTextSnippetType40; the bound data and both action arguments are
 * nullable.
 */
interface SnippetInteractionListener {
    fun onSnippetBind(snippet: ZV2ImageTextSnippetType40, data: V2ImageTextSnippetDataType40?)
    fun onButtonAction(action: ActionItemData?, clientData: ButtonData?)
}
