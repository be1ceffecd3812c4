/*
 * Holds the colors for filter items in their selected and unselected states (text, background and
 * border), read from JSON through Gson by the snake_case key on each property. Every property is
 * nullable and defaults to null, so a missing key leaves that color unset. Equality, hashing and
 * toString are written out by hand over all six colors, so two configs with equal colors compare
 * equal.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * Implements Serializable, so Java serialization of a config succeeds only when each non-null
 * ColorData it holds is serializable too.
 */
class FilterItemsConfig(
    @SerializedName("selected_text_color")
    @Expose
    val selectedTextColor: ColorData? = null,

    @SerializedName("unselected_text_color")
    @Expose
    val unselectedTextColor: ColorData? = null,

    @SerializedName("selected_bg_color")
    @Expose
    val selectedBgColor: ColorData? = null,
    @SerializedName("unselected_bg_color")
    @Expose
    val unselectedBgColor: ColorData? = null,

    @SerializedName("selected_border_color")
    @Expose
    val selectedBorderColor: ColorData? = null,
    @SerializedName("unselected_border_color")
    @Expose
    val unselectedBorderColor: ColorData? = null) : Serializable {
    /**
     * Checks identity first, then the exact type, then each color in declaration order, and
     * returns false at the first mismatch. A null on both sides counts as equal, because Kotlin's
     * != treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterItemsConfig) return false

        if (selectedTextColor != other.selectedTextColor) return false
        if (unselectedTextColor != other.unselectedTextColor) return false
        if (selectedBgColor != other.selectedBgColor) return false
        if (unselectedBgColor != other.unselectedBgColor) return false
        if (selectedBorderColor != other.selectedBorderColor) return false
        if (unselectedBorderColor != other.unselectedBorderColor) return false

        return true
    }

    /**
     * Folds the six colors into one value by multiplying by 31 and adding each color's hash, with
     * null counted as 0. For example, if every color is null the result is 0, and if only
     * unselectedBorderColor is set, with hash h, the result is h. It uses the same fields as
     * equals, so equal configs hash equal.
     */
    override fun hashCode(): Int {
        var result = selectedTextColor?.hashCode() ?: 0
        result = 31 * result + (unselectedTextColor?.hashCode() ?: 0)
        result = 31 * result + (selectedBgColor?.hashCode() ?: 0)
        result = 31 * result + (unselectedBgColor?.hashCode() ?: 0)
        result = 31 * result + (selectedBorderColor?.hashCode() ?: 0)
        result = 31 * result + (unselectedBorderColor?.hashCode() ?: 0)
        return result
    }

    /**
     * Each color is printed by its own toString, next to its property name.
     */
    override fun toString(): String {
        return "FilterItemsConfig(selectedTextColor=$selectedTextColor, unselectedTextColor=$unselectedTextColor, selectedBgColor=$selectedBgColor, unselectedBgColor=$unselectedBgColor, selectedBorderColor=$selectedBorderColor, unselectedBorderColor=$unselectedBorderColor)"
    }
}
