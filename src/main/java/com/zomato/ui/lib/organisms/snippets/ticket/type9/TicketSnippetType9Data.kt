/*
 * Gson model for one ticket snippet: a top title, the bottom container from BottomContainerData, a
 * scallop color config and a border, which ZTicketSnippetType9.setData reads.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BorderProvider
import unnamed.SnippetData
import java.io.Serializable

/**
 * border is a var that overrides a property from one of the implemented interfaces, so it can be
 * replaced after parsing, and it stays null when border_data is absent.
 */
data class TicketSnippetType9Data(
    @SerializedName("scallop_color_config")
    @Expose
    private val scallopColorConfig: ColorData? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainerData? = null,
    @SerializedName("border_data")
    @Expose
    override var border: Border?=null
): Serializable , SnippetData,ActionsProvider,
    BorderProvider
