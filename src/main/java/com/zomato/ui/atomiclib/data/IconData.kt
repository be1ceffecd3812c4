package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * An icon of the icon font: its code (the hex of its glyph, e.g. "e902"), colour and size, with
 * the tracking data that a tap on it reports.
 */
open class IconData(
    @SerializedName("code") @Expose var code: String? = null,
    @SerializedName("size") @Expose var size: Int? = null,
    @SerializedName("font_size") @Expose var fontSize: String? = null,
    @SerializedName("color") @Expose var color: ColorData? = null,
    @SerializedName("bg_color") @Expose var bgColor: ColorData? = null,
    @SerializedName("click_action") @Expose var clickAction: ActionItemData? = null,
    @SerializedName("border") @Expose var border: Border? = null,
    @SerializedName("count") @Expose var count: Int? = null
) : BaseTrackingData(), Serializable {
    /** Whether the icon shows its selected state (a toggle icon). */
    @SerializedName("is_selected") @Expose var isSelected: Boolean = false
}
