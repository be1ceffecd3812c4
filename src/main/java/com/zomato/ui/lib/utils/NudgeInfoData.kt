/*
 * A Gson model for a nudge: a title, primary and secondary buttons, a background colour, a corner
 * radius and a cancel-option flag, each read from the snake_case key named in its SerializedName.
 * Every field defaults to null, so a missing key leaves its field null; the class extends
 * BaseTrackingData.
 */
package com.zomato.ui.lib.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class NudgeInfoData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("primary_button")
    @Expose
    val primaryButtonData: ButtonData? = null,
    @SerializedName("secondary_button")
    @Expose
    val secondaryButtonData: ButtonData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,
    @SerializedName("show_cancel_option")
    @Expose
    val showCancelOption: Boolean? = null
) : BaseTrackingData()
