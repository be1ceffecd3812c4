/*
 * Holds the colors and icons a toggle uses in its selected and unselected states, read by Gson
 * from the config key of ToggleData. Every field is nullable, so a key missing from the JSON
 * leaves that field null.
 */
package com.zomato.android.zcommons.search.goldtoggle

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/**
 * Implements Serializable, like ToggleData, so it can be written out together with its parent
 * toggle.
 */
data class ToggleUIConfig(
    @Expose @SerializedName("switch_tint_color") private val switchTintColor: ColorData?,
    @Expose @SerializedName("unselected_switch_tint_color") private val unSelectedSwitchTintColor: ColorData?,
    @Expose @SerializedName("selected_bg_color") private val selectedBgColor: ColorData?,
    @Expose @SerializedName("selected_border_color") private val selectedBorderColor: ColorData?,
    @Expose @SerializedName("unselected_border_color") private val unselectedBorderColor: ColorData?,
    @Expose @SerializedName("unselected_bg_color") private val unselectedBgColor: ColorData?,
    @Expose @SerializedName("selected_icon") private val selectedIcon: IconData?,
    @Expose @SerializedName("unselected_icon") private val unselectedIcon: IconData?
): Serializable
