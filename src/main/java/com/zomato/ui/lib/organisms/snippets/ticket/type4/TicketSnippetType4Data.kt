/*
 * Holds the Gson-read settings for a ticket-style snippet: an optional separator, a color for the
 * scallop cutouts and a background color. Each field is null when its JSON key is absent.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator

import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * ZTicketSnippetType4.setData reads these three fields and supplies fallback colors for nulls.
 */
data class TicketSnippetType4Data(
    @Expose
    @SerializedName("separator")
    val separator: SnippetConfigSeparator? = null,
    @Expose
    @SerializedName("scallop_color_config")
    val scallopColorConfig: ColorData? = null,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null
) : BaseSnippetData(), ActionsProvider, UniversalItemData, BackgroundColorProvider
