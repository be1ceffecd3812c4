/*
 * Gson fills the six private fields from the snake_case keys named in the annotations, and a key
 * missing from the payload leaves its field null, so any getter may return null.
 * PlanWidgetSnippetType2Data carries one instance as colorConfiguration, and
 * ZPlanWidgetSnippetType2 passes it on through its own colorConfiguration property.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/**
 * Colours and radio icons of the plan items of ZPlanWidgetSnippetType2, selected and not. Read
 * only through the getters below.
 */
data class PlanWidgetSnippetType2ColorConfigurationData(
    @SerializedName("selected_stroke_color") @Expose private val selectedStrokeColor: ColorData? = null,
    @SerializedName("selected_fill_color") @Expose private val selectedFillColor: ColorData? = null,
    @SerializedName("selected_icon") @Expose private val selectedIcon: IconData? = null,
    @SerializedName("unselected_stroke_color") @Expose private val unselectedStrokeColor: ColorData? = null,
    @SerializedName("unselected_fill_color") @Expose private val unselectedFillColor: ColorData? = null,
    @SerializedName("unselected_icon") @Expose private val unselectedIcon: IconData? = null,
) : Serializable {
    /**
     * The selected-state getters return the parsed values unchanged and never fall back to the
     * unselected ones.
     */
    fun getSelectedStrokeColor() = selectedStrokeColor
    fun getSelectedFillColor() = selectedFillColor
    fun getSelectedIcon() = selectedIcon
    fun getUnselectedStrokeColor() = unselectedStrokeColor
    fun getUnselectedFillColor() = unselectedFillColor
    fun getUnselectedIcon() = unselectedIcon
}
