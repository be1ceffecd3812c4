package com.zomato.ui.lib.organisms.snippets.scratchcard.type1

import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.BaseSnippetData
import unnamed.Expose
import unnamed.SerializedName
import unnamed.UniversalItemData

/** Scratch card snippet type 1; the list and the scratch card listener tell it by its type. */
class ScratchCardSnippetDataType1 : BaseSnippetData(), UniversalItemData {
    /** The card's button; its click action runs when the card is reset. */
    @SerializedName("button") @Expose val button: ButtonData? = null
}
