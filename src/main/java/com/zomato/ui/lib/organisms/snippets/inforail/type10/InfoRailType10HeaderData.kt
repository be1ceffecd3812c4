/*
 * Gson model for the tab header of one page in the type-10 info rail. Its title text becomes the
 * tab label, and `is_selected` marks the page to open on when data is bound.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

class InfoRailType10HeaderData(
    @SerializedName("title")
    @Expose
    val titleData: TextData?,
    @SerializedName("is_selected")
    @Expose
    val isSelected: Boolean? = false
) : Serializable {
    /**
     * Value equality over the title and the flag; null and false are different values here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoRailType10HeaderData) return false

        if (titleData != other.titleData) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = titleData?.hashCode() ?: 0
        result = 31 * result + (isSelected?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InfoRailType10HeaderData(titleData=$titleData, isSelected=$isSelected)"
    }
}
