package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardDetailData

/**
 * The scratch card that a card opens: its click action's data, when that is a scratch card.
 */
fun V2ImageTextSnippetDataType20.getScratchCardData(): ScratchCardDetailData? =
    clickAction?.actionData as? ScratchCardDetailData

fun V2ImageTextSnippetDataType40.getScratchCardData(): ScratchCardDetailData? =
    clickAction?.actionData as? ScratchCardDetailData
