/*
 * Carries the number shown in a text-switcher counter, together with its digit color and
 * background gradient, each optional. Value-based equals and hashCode let the owning
 * TextSwitcherCustomContainerData compare counters by content.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import java.io.Serializable

class TextSwitcherCustomCounterData(

    @SerializedName("value")
    @Expose
    val counterValue: Int? = null,

    @SerializedName("digit_color")
    @Expose
    val digitColor: ColorData? = null,

    @SerializedName("bg_gradient")
    @Expose
    val gradientBGColor: GradientColorData? = null

): Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSwitcherCustomCounterData) return false

        if (counterValue != other.counterValue) return false
        if (digitColor != other.digitColor) return false
        if (gradientBGColor != other.gradientBGColor) return false

        return true
    }

    /**
     * The counter value itself is the starting hash, with null as 0; e.g. value 3 with both colors
     * null gives 3, then 93, then 2883.
     */
    override fun hashCode(): Int {
        var result = counterValue ?: 0
        result = 31 * result + (digitColor?.hashCode() ?: 0)
        result = 31 * result + (gradientBGColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextSwitcherCustomCounterData(counterValue=$counterValue, " +
                "digitColor=$digitColor, gradientBGColor=$gradientBGColor)"
    }
}
