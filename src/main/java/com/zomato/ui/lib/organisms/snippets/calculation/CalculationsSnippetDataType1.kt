/*
 * Gson-mapped data for one calculation cell: top and bottom text containers, an optional separator
 * and left and right icons. equals, hashCode and toString are written by hand and cover only these
 * five constructor fields. Nothing inherited from BaseSnippetData is compared, hashed or printed,
 * so two items that differ only in inherited state count as equal.
 */
package com.zomato.ui.lib.organisms.snippets.calculation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.ActionsProvider
import unnamed.UniversalItemData

class CalculationsSnippetDataType1(
    @SerializedName("top_container")
    @Expose
    val topContainer: CalculationDataContainer?,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: CalculationDataContainer?,
    @SerializedName("separator")
    @Expose
    val separator: SnippetConfigSeparator?,
    @SerializedName("left_icon")
    @Expose
    val leftIcon: IconData?,
    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData?
) : BaseSnippetData(), UniversalItemData, ActionsProvider {

    /**
     * The class is not open, so the `is` check admits only this class; the fields are compared
     * with ==, so two nulls are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalculationsSnippetDataType1) return false

        if (topContainer != other.topContainer) return false
        if (bottomContainer != other.bottomContainer) return false
        if (separator != other.separator) return false
        if (leftIcon != other.leftIcon) return false
        if (rightIcon != other.rightIcon) return false

        return true
    }

    /**
     * A null field adds 0, and each step multiplies by 31, with Int overflow wrapping. If every
     * field is null the result is 0; if only topContainer has hash h, the result is h·31⁴ =
     * h·923521. Equal items always give the same hash, because both methods use the same five
     * fields.
     */
    override fun hashCode(): Int {
        var result = topContainer?.hashCode() ?: 0
        result = 31 * result + (bottomContainer?.hashCode() ?: 0)
        result = 31 * result + (separator?.hashCode() ?: 0)
        result = 31 * result + (leftIcon?.hashCode() ?: 0)
        result = 31 * result + (rightIcon?.hashCode() ?: 0)
        return result
    }

    /**
     * Each field prints through its own toString, and a null field prints as "null".
     */
    override fun toString(): String {
        return "CalculationsSnippetDataType1(" +
                "topContainer=$topContainer, " +
                "bottomContainer=$bottomContainer, " +
                "separator=$separator, " +
                "leftIcon=$leftIcon, " +
                "rightIcon=$rightIcon)"
    }

}
