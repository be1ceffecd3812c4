package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * An icon of the icon font: its code (the hex of its glyph, e.g. "e902"), colour and size, with
 * the tracking data that a tap on it reports.
 */
open class IconData(
    @kt5("code") @qy1 var code: String? = null,
    @kt5("size") @qy1 var size: Int? = null,
    @kt5("font_size") @qy1 var fontSize: String? = null,
    @kt5("color") @qy1 var color: ColorData? = null,
    @kt5("bg_color") @qy1 var bgColor: ColorData? = null,
    @kt5("click_action") @qy1 var clickAction: ActionItemData? = null,
    @kt5("border") @qy1 var border: Border? = null,
    @kt5("count") @qy1 var count: Int? = null
) : BaseTrackingData(), Serializable {
    /** Whether the icon shows its selected state (a toggle icon). */
    @kt5("is_selected") @qy1 var isSelected: Boolean = false
}
