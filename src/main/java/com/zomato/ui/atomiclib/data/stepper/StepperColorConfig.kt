package com.zomato.ui.atomiclib.data.stepper

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable
import unnamed.qy1

/**
 * Every field is nullable and defaults to null, so an empty instance is valid and callers must
 * handle a missing state. Java serialization also needs ColorData to be Serializable.
 */
data class StepperColorConfig(
    @SerializedName("disabled_state")
    @qy1
    val disabledStateColorConfig: StateColorConfig? = null,
    @SerializedName("active_state")
    @qy1
    val activeStateColorConfig: StateColorConfig? = null,
    @SerializedName("active_zero_state")
    @qy1
    val activeZeroStateColorConfig: StateColorConfig? = null,
    @SerializedName("inactive_state")
    @qy1
    val inactiveStateColorConfig: StateColorConfig? = null,
    @SerializedName("out_of_stock_state")
    @qy1
    val outOfStockStateColorConfig: StateColorConfig? = null,
    @SerializedName("bottom_text_color")
    @qy1
    val bottomTextColor: ColorData? = null
) : Serializable {

    /**
     * Any colour may be null independently of the others.
     */
    data class StateColorConfig(
        @SerializedName("bg_color")
        @qy1
        val bgColor: ColorData? = null,
        @SerializedName("text_bg_color")
        @qy1
        val textBgColor: ColorData? = null,
        @SerializedName("icon_color")
        @qy1
        val iconColor: ColorData? = null,
        @SerializedName("border_color")
        @qy1
        val borderColor: ColorData? = null,
        @SerializedName("text_color")
        @qy1
        val textColor: ColorData? = null,
        @SerializedName("max_count_positive_action_button_color")
        @qy1
        val maxCountPositiveActionButtonColor: ColorData? = null
    ): Serializable {
        /**
         * Lists all six fields in declaration order, in the same format a data class would
         * generate.
         */
        override fun toString(): String {
            return "StateColorConfig(bgColor=$bgColor, textBgColor=$textBgColor, " +
                "iconColor=$iconColor, borderColor=$borderColor, textColor=$textColor, " +
                "maxCountPositiveActionButtonColor=$maxCountPositiveActionButtonColor)"
        }
    }
}
