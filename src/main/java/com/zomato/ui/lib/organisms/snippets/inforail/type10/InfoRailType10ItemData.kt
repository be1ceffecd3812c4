/*
 * Pairs a tab header with that tab's page content, forming one page of ZInfoRailType10's pager. It
 * extends BaseSnippetData and implements the rail interfaces, so it can sit in the same item lists
 * as other snippets.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

class InfoRailType10ItemData(
    @SerializedName("header")
    @Expose
    val header: InfoRailType10HeaderData?,
    @SerializedName("data")
    @Expose
    val data: InfoRailType10ChildItem?
) : BaseSnippetData(), ActionsProvider, UniversalItemData {

    /**
     * Compares only the two serialized properties; nothing inherited from BaseSnippetData is
     * included in equals or hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoRailType10ItemData) return false

        if (header != other.header) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = header?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InfoRailType10ItemData(header=$header, data=$data)"
    }
}
