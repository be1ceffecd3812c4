/*
 * Describes a button that shows loading progress, holding its titles, background colour, progress
 * gradient and click action, all read from JSON.
 */
package com.zomato.ui.atomiclib.data.zbutton

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class ButtonWithHLoaderData(
    @Expose
    @SerializedName("is_loading_flow")
    val isLoadingFlow: Boolean? = null,

    @Expose
    @SerializedName("primary_title")
    val primaryTitle: TextData? = null,

    @Expose
    @SerializedName("secondary_title")
    val secondaryTitle: TextData? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,

    @Expose
    @SerializedName("progress_gradient")
    val progressGradient: GradientColorData? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,

    var progressPercentage: Float = 0f
) : BaseTrackingData()
