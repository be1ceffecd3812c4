package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable
import unnamed.qy1

/**
 * Colours and radio icons of the plan items of ZPlanWidgetSnippetType2, selected and not. Read
 * only through the getters below.
 */
data class PlanWidgetSnippetType2ColorConfigurationData(
    @SerializedName("selected_stroke_color") @qy1 private val selectedStrokeColor: ColorData? = null,
    @SerializedName("selected_fill_color") @qy1 private val selectedFillColor: ColorData? = null,
    @SerializedName("selected_icon") @qy1 private val selectedIcon: IconData? = null,
    @SerializedName("unselected_stroke_color") @qy1 private val unselectedStrokeColor: ColorData? = null,
    @SerializedName("unselected_fill_color") @qy1 private val unselectedFillColor: ColorData? = null,
    @SerializedName("unselected_icon") @qy1 private val unselectedIcon: IconData? = null,
) : Serializable {
    fun getSelectedStrokeColor() = selectedStrokeColor
    fun getSelectedFillColor() = selectedFillColor
    fun getSelectedIcon() = selectedIcon
    fun getUnselectedStrokeColor() = unselectedStrokeColor
    fun getUnselectedFillColor() = unselectedFillColor
    fun getUnselectedIcon() = unselectedIcon
}
