/*
 * Carries a toggle button's selected and enabled flags, thumb and background colours for each
 * side, per-side State titles, an optional BookmarkConfig and an animation, which Gson maps from
 * the JSON keys shown. It extends ButtonData, and the inherited id joins the field checks in
 * equals, hashCode and toString. isSelected, isEnabled, toggleType and animationData are vars that
 * can be changed in place. uniqueId separates instances that otherwise hold the same values.
 */
package com.zomato.ui.lib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData

import java.util.UUID

class ToggleButtonData(
        @Expose @SerializedName("is_selected") var isSelected: Boolean = false,
        @Expose @SerializedName("is_enabled") var isEnabled: Boolean = true,
        @Expose @SerializedName("toggle_button_type") var toggleType: String? = null,
        @Expose @SerializedName("tracking_source") val source: String? = null,
        @Expose @SerializedName("selected_thumb_color") val selectedThumbColor: ColorData? = null,
        @Expose @SerializedName("unselected_thumb_color") val unselectedThumbColor: ColorData? = null,
        @Expose @SerializedName("selected_bg_color") val selectedBgColor: ColorData? = null,
        @Expose @SerializedName("unselected_bg_color") val unselectedBgColor: ColorData? = null,
        @Expose @SerializedName("bookmark_config") val bookmarkConfig: BookmarkConfig? = null,
        @Expose @SerializedName("selected_state") val selectedState: State? = null,
        @Expose @SerializedName("unselected_state") val unselectedState: State? = null,
        val uniqueId: String = UUID.randomUUID().toString(),
        @Expose @SerializedName("animation") var animationData: AnimationData? = null
) : ButtonData() {

    /**
     * Compares every constructor field plus the inherited id; because uniqueId is random, two
     * instances built from the same values are unequal unless they are given the same uniqueId.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleButtonData) return false

        if (isSelected != other.isSelected) return false
        if (isEnabled != other.isEnabled) return false
        if (toggleType != other.toggleType) return false
        if (source != other.source) return false
        if (id != other.id) return false
        if (selectedThumbColor != other.selectedThumbColor) return false
        if (unselectedThumbColor != other.unselectedThumbColor) return false
        if (selectedBgColor != other.selectedBgColor) return false
        if (unselectedBgColor != other.unselectedBgColor) return false
        if (bookmarkConfig != other.bookmarkConfig) return false
        if (selectedState != other.selectedState) return false
        if (unselectedState != other.unselectedState) return false
        if (uniqueId != other.uniqueId) return false
        if (animationData != other.animationData) return false

        return true
    }

    /**
     * Boolean hashes are 1237 for false and 1231 for true, so the defaults start at 1237 * 31 +
     * 1231 = 39578 before the other fields are folded in. The result changes whenever a var field
     * is reassigned.
     */
    override fun hashCode(): Int {
        var result = isSelected.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + (toggleType?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (selectedThumbColor?.hashCode() ?: 0)
        result = 31 * result + (unselectedThumbColor?.hashCode() ?: 0)
        result = 31 * result + (selectedBgColor?.hashCode() ?: 0)
        result = 31 * result + (unselectedBgColor?.hashCode() ?: 0)
        result = 31 * result + (bookmarkConfig?.hashCode() ?: 0)
        result = 31 * result + (selectedState?.hashCode() ?: 0)
        result = 31 * result + (unselectedState?.hashCode() ?: 0)
        result = 31 * result + uniqueId.hashCode()
        result = 31 * result + (animationData?.hashCode() ?: 0)
        return result
    }

    /**
     * Includes uniqueId, so two otherwise identical toggles print differently.
     */
    override fun toString(): String {
        return "ToggleButtonData(isSelected=$isSelected, isEnabled=$isEnabled, toggleType=$toggleType, " +
                "source=$source, id=$id, selectedThumbColor=$selectedThumbColor, " +
                "unselectedThumbColor=$unselectedThumbColor, selectedBgColor=$selectedBgColor, " +
                "unselectedBgColor=$unselectedBgColor, bookmarkConfig=$bookmarkConfig, " +
                "selectedState=$selectedState, unselectedState=$unselectedState, " +
                "uniqueId=$uniqueId, animationData=$animationData)"
    }
}
