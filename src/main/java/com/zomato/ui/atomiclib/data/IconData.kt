package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable
import unnamed.qy1

/**
 * An icon of the icon font: its code (the hex of its glyph, e.g. "e902"), colour and size, with
 * the tracking data that a tap on it reports.
 */
open class IconData(
    @SerializedName("code") @qy1 var code: String? = null,
    @SerializedName("size") @qy1 var size: Int? = null,
    @SerializedName("font_size") @qy1 var fontSize: String? = null,
    @SerializedName("color") @qy1 var color: ColorData? = null,
    @SerializedName("bg_color") @qy1 var bgColor: ColorData? = null,
    @SerializedName("click_action") @qy1 var clickAction: ActionItemData? = null,
    @SerializedName("border") @qy1 var border: Border? = null,
    @SerializedName("count") @qy1 var count: Int? = null
) : BaseTrackingData(), Serializable {
    /** Whether the icon shows its selected state (a toggle icon). */
    @SerializedName("is_selected") @qy1 var isSelected: Boolean = false
}
