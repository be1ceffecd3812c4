package com.zomato.ui.atomiclib.data.radiobutton

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable
import unnamed.qy1

/**
 * One option of a radio button group of the server-driven UI: its id, title and subtitle, icon and
 * icon colour, whether it starts selected or is disabled, and the actions of a tap.
 */
class RadioButtonData(
    @SerializedName("id") @qy1 var id: String? = null,
    @SerializedName("title") @qy1 var titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 var subtitleData: TextData? = null,
    @SerializedName("icon") @qy1 var iconData: IconData? = null,
    @SerializedName("icon_color") @qy1 var iconColor: ColorData? = null,
    @SerializedName("is_default_selected") @qy1 var isDefaultSelected: Boolean? = null,
    @SerializedName("is_disabled") @qy1 var isDisabled: Boolean? = null,
    @SerializedName("click_action") @qy1 var clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @qy1 var secondaryClickActions: List<ActionItemData>? = null
) : BaseTrackingData(), Serializable
