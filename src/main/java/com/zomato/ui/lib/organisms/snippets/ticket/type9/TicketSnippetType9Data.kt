package com.zomato.ui.lib.organisms.snippets.ticket.type9

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BorderProvider
import unnamed.qy1
import unnamed.SnippetData
import java.io.Serializable

/**
 * All fields default to null. A null bottomContainer still binds every bottom view, passing null
 * data to each.
 */
data class TicketSnippetType9Data(
    @SerializedName("scallop_color_config")
    @qy1
    private val scallopColorConfig: ColorData? = null,
    @SerializedName("title")
    @qy1
    val titleData: TextData? = null,
    @SerializedName("bottom_container")
    @qy1
    val bottomContainer: BottomContainerData? = null,
    @SerializedName("border_data")
    @qy1
    override var border: Border?=null
): Serializable , SnippetData,ActionsProvider,
    BorderProvider
