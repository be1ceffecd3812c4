/*
 * Top-level data for a text-switcher view: an upper and a lower TextSwitcherCustomContainerData
 * plus an optional Border. Equality descends into both containers, so two views are equal when
 * their nested titles, colors, images and counters all match.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.Border
import java.io.Serializable

class TextSwitcherCustomViewData(

    @SerializedName("top_container")
    @Expose
    val topContainer: TextSwitcherCustomContainerData? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: TextSwitcherCustomContainerData? = null,

    @SerializedName("border")
    @Expose
    val border: Border? = null

) : Serializable {
    /**
     * Containers are compared by position, so swapping top and bottom makes two views unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSwitcherCustomViewData) return false

        if (topContainer != other.topContainer) return false
        if (bottomContainer != other.bottomContainer) return false
        if (border != other.border) return false

        return true
    }

    /**
     * An all-null instance hashes to 0 (0, then 31*0+0 twice); Border contributes through its own
     * hashCode.
     */
    override fun hashCode(): Int {
        var result = topContainer?.hashCode() ?: 0
        result = 31 * result + (bottomContainer?.hashCode() ?: 0)
        result = 31 * result + (border?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextSwitcherCustomViewData(topContainer=$topContainer, " +
                "bottomContainer=$bottomContainer, border=$border)"
    }
}
