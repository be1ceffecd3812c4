package com.zomato.ui.lib.organisms.snippets.scratchcard.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/** Scratch card snippet type 1; the list and the scratch card listener tell it by its type. */
class ScratchCardSnippetDataType1 : BaseSnippetData(), UniversalItemData {
    /** The card's button; its click action runs when the card is reset. */
    @SerializedName("button") @Expose val button: ButtonData? = null

    /** The card's action: a tap on a card that has one reveals it. */
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null

    /** The content under the scratch surface, shown as an image-text type 40 card. */
    @SerializedName("image_text_data") @Expose val imageTextData: V2ImageTextSnippetDataType40? = null
}
