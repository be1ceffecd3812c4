package com.zomato.ui.atomiclib.data.radiobutton

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * One option of a radio button group of the server-driven UI: its id, title and subtitle, icon and
 * icon colour, whether it starts selected or is disabled, and the actions of a tap.
 */
class RadioButtonData(
    @SerializedName("id") @Expose var id: String? = null,
    @SerializedName("title") @Expose var titleData: TextData? = null,
    @SerializedName("subtitle") @Expose var subtitleData: TextData? = null,
    @SerializedName("icon") @Expose var iconData: IconData? = null,
    @SerializedName("icon_color") @Expose var iconColor: ColorData? = null,
    @SerializedName("is_default_selected") @Expose var isDefaultSelected: Boolean? = null,
    @SerializedName("is_disabled") @Expose var isDisabled: Boolean? = null,
    @SerializedName("click_action") @Expose var clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @Expose var secondaryClickActions: List<ActionItemData>? = null
) : BaseTrackingData(), Serializable
