/*
 * Holds the four colours of a tab strip: background, selected text, unselected text and indicator.
 * Gson reads each colour, and each is null when absent. The class is Serializable and compared by
 * value, and TabThemeConfigData holds it under its data key.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

class TabThemeData(
    @Expose
    @SerializedName("bg_color")
    private val tabBackgroundColor: ColorData? = null,
    @Expose
    @SerializedName("selected_text_color")
    private val selectedTabTextColor: ColorData? = null,
    @Expose
    @SerializedName("unselected_text_color")
    private val unselectedTabTextColor: ColorData? = null,
    @Expose
    @SerializedName("indicator_color")
    private val tabIndicatorColor: ColorData? = null
) : Serializable {

    /**
     * All four colours must match, with two nulls counting as equal and non-null values compared
     * by ColorData equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabThemeData) return false

        if (tabBackgroundColor != other.tabBackgroundColor) return false
        if (selectedTabTextColor != other.selectedTabTextColor) return false
        if (unselectedTabTextColor != other.unselectedTabTextColor) return false
        if (tabIndicatorColor != other.tabIndicatorColor) return false

        return true
    }

    /**
     * Uses the same 31-based fold as TabThemeConfigData, so all four colours null give 0.
     */
    override fun hashCode(): Int {
        var result = tabBackgroundColor?.hashCode() ?: 0
        result = 31 * result + (selectedTabTextColor?.hashCode() ?: 0)
        result = 31 * result + (unselectedTabTextColor?.hashCode() ?: 0)
        result = 31 * result + (tabIndicatorColor?.hashCode() ?: 0)
        return result
    }

    /**
     * The literal is split inside the word tabIndicatorColor, but the pieces join back into one
     * unbroken name.
     */
    override fun toString(): String {
        return "TabThemeData(tabBackgroundColor=$tabBackgroundColor, selectedTabTextColor=" +
                "$selectedTabTextColor, unselectedTabTextColor=$unselectedTabTextColor, ta" +
                "bIndicatorColor=$tabIndicatorColor)"
    }
}
