package com.zomato.ui.atomiclib.data.radiobutton

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * One option of a radio button group of the server-driven UI: its id, title and subtitle, icon and
 * icon colour, whether it starts selected or is disabled, and the actions of a tap.
 */
class RadioButtonData(
    @kt5("id") @qy1 var id: String? = null,
    @kt5("title") @qy1 var titleData: TextData? = null,
    @kt5("subtitle") @qy1 var subtitleData: TextData? = null,
    @kt5("icon") @qy1 var iconData: IconData? = null,
    @kt5("icon_color") @qy1 var iconColor: ColorData? = null,
    @kt5("is_default_selected") @qy1 var isDefaultSelected: Boolean? = null,
    @kt5("is_disabled") @qy1 var isDisabled: Boolean? = null,
    @kt5("click_action") @qy1 var clickAction: ActionItemData? = null,
    @kt5("secondary_click_actions") @qy1 var secondaryClickActions: List<ActionItemData>? = null
) : BaseTrackingData(), Serializable
