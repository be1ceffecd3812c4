package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.ticket.type6.BottomContainerData
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * Multiline text type 7; the click interaction tells it by its type. Its bottom container (a title
 * and a button) carries the action that a click runs.
 */
class MultilineTextSnippetDataType7 : BaseSnippetData(), UniversalItemData {
    @SerializedName("bottom_container") @Expose val bottomContainer: BottomContainerData? = null
}
