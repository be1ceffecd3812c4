/*
 * Carries the content and layout of a tooltip sent as an action: text, image, button, colors,
 * timing and placement, each read from JSON by Gson under its serialized name. Every field is
 * nullable with a null default, so the consumer supplies fallbacks.
 */
package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Only iconData, direction and showAnchor are var, so just those three can be changed after
 * parsing; every other field stays as Gson built it.
 */
data class TooltipActionData(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("right_button") @Expose val btn: ButtonData? = null,
    @SerializedName("delay") @Expose val delayInSec: Int? = null,
    @SerializedName("auto_dismiss_after") @Expose val autoDismissAfter: Int? = null,
    @SerializedName("view_id") @Expose val viewId: String? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("icon") @Expose var iconData: IconData? = null,
    @SerializedName("tooltip_count") @Expose val tooltipCount: Int? = null,
    @SerializedName("direction") @Expose var direction: ZTooltipDataContainer.Direction? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Float? = null,
    @SerializedName("show_anchor") @Expose var showAnchor: Boolean? = null,
) : ActionData
