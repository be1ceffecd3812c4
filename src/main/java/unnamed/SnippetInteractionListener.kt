package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type71.ZV2ImageTextSnippetType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.ZV3ImageTextSnippetType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3ImageTextSnippetType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type46.ZV3ImageTextSnippetType46
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.ZV3ImageTextSnippetType63
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.ZV3ImageTextSnippetType77

/**
 * Callbacks from a ZV2ImageTextSnippetType40; the bound data and both action arguments are
 * nullable. The renderers that take this listener hand it to their snippets as the snippets' own
 * interaction, so it is each of those too.
 */
interface SnippetInteractionListener :
    ZV3ImageTextSnippetType77.Interaction,
    ZV3ImageTextSnippetType63.ActionListener,
    ZV3ImageTextSnippetType38.V3ImageTextType38Listener,
    ZV2ImageTextSnippetType71.V2ImageTextSnippetInteraction,
    ZV3ImageTextSnippetType45.Interaction,
    ZV3ImageTextSnippetType46.ActionListener,
    AccordionSnippetType1ViewHolder.AccordionListener {
    fun onSnippetBind(snippet: ZV2ImageTextSnippetType40, data: V2ImageTextSnippetDataType40?)
    fun onButtonAction(action: ActionItemData?, clientData: ButtonData?)
    fun onSnippetInteraction(actionItemData: ActionItemData?, data: ImageTextSnippetDataType43?) {}
}
