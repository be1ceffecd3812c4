/*
 * Gson data for one switch option: an id, a selection flag, and two selected/unselected pairs, one
 * of colours and one of icons. Tracking fields come from BaseTrackingData. isSelected is the only
 * var, so selection can change on the object in place, and as a data-class field it takes part in
 * equals and copy.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * One option of the switch row of a v3 type 34 snippet: an icon whose icon and background colour
 * follow isSelected.
 */
data class SwitchItem(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = null,
    @SerializedName("color_config")
    @Expose
    val colorConfig: ColorConfig? = null,
    @SerializedName("icon_config")
    @Expose
    val iconConfig: IconConfig? = null,
) : BaseTrackingData() {

    /**
     * The colours for the option's two states. Either colour may be absent.
     */
    data class ColorConfig(
        @SerializedName("selected_color")
        @Expose
        val selectedColor: ColorData? = null,
        @SerializedName("unselected_color")
        @Expose
        val unselectedColor: ColorData? = null,
    )

    /**
     * The icons for the same two states, each optional like the colours.
     */
    data class IconConfig(
        @SerializedName("selected_icon")
        @Expose
        val selectedIcon: IconData? = null,
        @SerializedName("unselected_icon")
        @Expose
        val unselectedIcon: IconData? = null,
    )
}
