package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18.V2ImageTextSnippetDataType18

/** Receives the taps of ImageTextV2Type18View: the bound data's click action and the data. */
interface ImageTextType18Interaction {
    fun onSnippetInteraction(actionItemData: ActionItemData?, data: V2ImageTextSnippetDataType18?)
}
