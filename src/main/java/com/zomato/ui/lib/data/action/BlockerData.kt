/*
 * Holds one blocker whose kind comes from the BlockerType enum, with optional slots for an alert,
 * a tooltip, a dine bottom sheet or a click action.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TooltipViewData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.bottomsheet.DineBottomSheetBlockerData
import java.io.Serializable

/**
 * The keys alert, tooltip, dine_bottom_sheet and click_action match BlockerType serialized names;
 * delay defaults to 0f rather than null.
 */
data class BlockerData(
        @SerializedName("type")
        @Expose
        val type: BlockerType? = null,

        @SerializedName("alert")
        @Expose
        val alert: AlertActionData? = null,

        @SerializedName("tooltip")
        @Expose
        val tooltip: TooltipViewData? = null,

        @SerializedName("dine_bottom_sheet")
        @Expose
        val bottomSheet: DineBottomSheetBlockerData? = null,

        @SerializedName("delay")
        @Expose
        val delay: Float? = 0f,

        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData? = null

): Serializable
