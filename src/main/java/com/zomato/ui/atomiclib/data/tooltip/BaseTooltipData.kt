/*
 * Shared base for tooltip payloads, so each concrete tooltip type parsed by Gson inherits the look
 * fields (radius, border, shadow, background, anchor, direction), the click action, the right icon
 * and the id. Each of these is null when its key is absent. Implementing the background,
 * identifier and action interfaces lets bgColor, id and actionItemData be read through those
 * interfaces without knowing the concrete tooltip type.
 */
package com.zomato.ui.atomiclib.data.tooltip

import com.calvizo.storeob.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.ActionItemInterface
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

abstract class BaseTooltipData : BaseTrackingData(), BackgroundColorProvider, IdentifierInterface,
    ActionItemInterface {

    /**
     * Filled from either the "radius" or the "corner_radius" key.
     */
    @SerializedName(alternate = ["corner_radius"], value = "radius")
    @Expose
    val radius: Float? = null

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null

    @SerializedName("shadow_color")
    @Expose
    var shadowColor: ColorData? = null

    @SerializedName("border")
    @Expose
    val border: Border? = null

    @SerializedName("click_action")
    @Expose
    override val actionItemData: ActionItemData? = null

    @SerializedName("right_icon")
    @Expose
    var rightIcon: IconData? = null

    @SerializedName("id")
    @Expose
    override val id: String? = null

    @SerializedName("direction")
    @Expose
    var direction: ZTooltipDataContainer.Direction? = null

    @SerializedName("show_anchor")
    @Expose
    var showAnchor: Boolean? = null

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null

    var layoutConfigData: LayoutConfigData =
        LayoutConfigData(
            0,
            0,
            0,
            0,
            R.dimen.dimen_12,
            R.dimen.dimen_12,
            R.dimen.size24,
            R.dimen.size24)

}
