/*
 * Wraps the list of rows shown when an accordion is expanded, read by Gson from the "items" key,
 * with value equality over that list.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AccordionSnippetDataType10ExpandedContainer(
    @SerializedName("items") @Expose
    val itemsList: List<AccordionSnippetDataType10ExpandedContainerItemData>? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccordionSnippetDataType10ExpandedContainer) return false

        if (itemsList != other.itemsList) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0 while an empty list hashes to 1, and equals also treats the two
        // as different.
        return itemsList?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AccordionSnippetDataType10ExpandedContainer(itemsList=$itemsList)"
    }
}
