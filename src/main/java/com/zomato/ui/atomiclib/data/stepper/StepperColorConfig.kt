/*
 * Holds stepper colors that Gson reads from JSON. The outer config keeps one StateColorConfig per
 * stepper state plus a color for the bottom text, and each StateColorConfig gives the colors for
 * that single state. Every field is nullable with a null default, so a key missing from the JSON
 * leaves its field null.
 */
package com.zomato.ui.atomiclib.data.stepper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * Java serialization of this class also serializes the five nested state configs it holds, so
 * StateColorConfig implements Serializable as well.
 */
data class StepperColorConfig(
    @SerializedName("disabled_state")
    @Expose
    val disabledStateColorConfig: StateColorConfig? = null,
    @SerializedName("active_state")
    @Expose
    val activeStateColorConfig: StateColorConfig? = null,
    @SerializedName("active_zero_state")
    @Expose
    val activeZeroStateColorConfig: StateColorConfig? = null,
    @SerializedName("inactive_state")
    @Expose
    val inactiveStateColorConfig: StateColorConfig? = null,
    @SerializedName("out_of_stock_state")
    @Expose
    val outOfStockStateColorConfig: StateColorConfig? = null,
    @SerializedName("bottom_text_color")
    @Expose
    val bottomTextColor: ColorData? = null
) : Serializable {

    /**
     * Colors for one stepper state; the snake_case serialized names map the JSON keys onto these
     * camelCase fields.
     */
    data class StateColorConfig(
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null,
        @SerializedName("text_bg_color")
        @Expose
        val textBgColor: ColorData? = null,
        @SerializedName("icon_color")
        @Expose
        val iconColor: ColorData? = null,
        @SerializedName("border_color")
        @Expose
        val borderColor: ColorData? = null,
        @SerializedName("text_color")
        @Expose
        val textColor: ColorData? = null,
        @SerializedName("max_count_positive_action_button_color")
        @Expose
        val maxCountPositiveActionButtonColor: ColorData? = null
    ): Serializable {
        /**
         * Prints all six color fields in declaration order, each through ColorData's own string
         * form, for example StateColorConfig(bgColor=null, ...) when no colors were parsed.
         */
        override fun toString(): String {
            return "StateColorConfig(bgColor=$bgColor, textBgColor=$textBgColor, " +
                "iconColor=$iconColor, borderColor=$borderColor, textColor=$textColor, " +
                "maxCountPositiveActionButtonColor=$maxCountPositiveActionButtonColor)"
        }
    }
}
