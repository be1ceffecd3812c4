/*
 * Describes a whole type-2 ticket snippet read by Gson: top, middle and bottom containers plus
 * card styling, namely border and background colors, corner radius and a flag for hiding the
 * cutout.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * The key bg_color fills cardBgColor. cornerRadius overrides CornerRadiusProvider as a var, so it
 * can change after parsing, and absent keys leave fields null.
 */
data class TicketSnippetType2Data(
    @SerializedName("top_container") @Expose val topContainer: TopContainerData? = null,
    @SerializedName("middle_container") @Expose val middleContainer: MiddleContainerData? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: BottomContainerData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("bg_color") @Expose val cardBgColor: ColorData? = null,
    @SerializedName("corner_radius") @Expose override var cornerRadius: Int? = null,
    @SerializedName("should_hide_ticket_cutout") @Expose val shouldHideTicketCutout: Boolean? = null,
) : BaseSnippetData(), UniversalItemData, ActionsProvider, CornerRadiusProvider
