/*
 * Holds the server model that ZTicketSnippetType6 binds. Most fields are read by Gson from
 * snake_case keys. The three layout fields at the end carry no Gson annotations and are set only
 * through the constructor.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * bgColor has no default and is a var, so Kotlin callers must pass it, even as null.
 * maxSnippetHeight and maxBottomContainerHeight default to Int.MIN_VALUE, and the view writes them
 * straight into layout heights. With a null scallopPositionPercent, the view uses 70 percent.
 */
data class TicketSnippetType6Data(
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("bottom_container")@Expose val bottomContainerData: BottomContainerData? = null,
    @SerializedName("click_action")@Expose override val clickAction: ActionItemData?=null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("bg_color")@Expose override var bgColor:ColorData?,
    @SerializedName("separator")@Expose val separator:SnippetConfigSeparator?= null,
    @SerializedName("border_color")@Expose val borderColor:ColorData?=null,
    @SerializedName("title")@Expose override val titleData:TextData?=null,
    @SerializedName("subtitle")@Expose override val subtitleData: TextData? = null,
    @JvmField val maxSnippetHeight: Int = Int.MIN_VALUE,
    @JvmField val maxBottomContainerHeight: Int = Int.MIN_VALUE,
    @JvmField val scallopPositionPercent: Float? = null
) : BaseSnippetData(), UniversalItemData, ActionsProvider, BackgroundColorProvider,DescriptiveTitleInterface
