package com.zomato.ui.lib.organisms.snippets.ticket.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * Ticket snippet type 3: the list and the click interaction tell it by its type; the click handler
 * runs its click action.
 */
class TicketSnippetType3Data(
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null
) : BaseSnippetData(), UniversalItemData
