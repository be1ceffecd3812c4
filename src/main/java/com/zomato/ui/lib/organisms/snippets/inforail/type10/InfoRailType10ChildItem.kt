/*
 * Gson model for the content of one tab in the type-10 info rail. It holds an optional title, a
 * `visible_cards` value and a list of type-3 rail items, plus a `data` container that has no JSON
 * annotations. ZInfoRailType10 shows the title above the page and passes `data` to the page's
 * InfoRailType3View.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3
import unnamed.InfoRailContainerData
import java.io.Serializable

class InfoRailType10ChildItem(
    @SerializedName("visible_cards")
    @Expose
    val visibleCards: Float?,
    @SerializedName("title")
    @Expose
    val titleData: TextData?,
    @SerializedName("items")
    @Expose
    val items: List<InfoRailType3>?,
    var data: InfoRailContainerData?
) : Serializable {
    /**
     * Equality compares all four properties in turn, using each property's own equals, so two
     * items parsed from identical JSON compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoRailType10ChildItem) return false

        if (visibleCards != other.visibleCards) return false
        if (titleData != other.titleData) return false
        if (items != other.items) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Combines the same four properties with the usual 31 multiplier, counting null as 0, so
     * hashCode stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = visibleCards?.hashCode() ?: 0
        result = 31 * result + (titleData?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InfoRailType10ChildItem(visibleCards=$visibleCards, titleData=$titleData, items=$items, data=$data)"
    }
}
