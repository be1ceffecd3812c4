/*
 * Holds a snippet's middle section: a title, a suffix icon, an expansion flag and a list of type-1
 * multiline text items, read by Gson from the keys named beside each field; equals and hashCode
 * use all four fields.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import java.io.Serializable
import java.util.ArrayList

class MidContainer(
        @SerializedName("title")
        @Expose
        val title: TextData? = null,
        @SerializedName("suffix_icon")
        @Expose
        val endIcon: IconData? = null,
        @SerializedName("is_expanded")
        @Expose
        var isExpanded: Int? = null,
        @SerializedName("items")
        @Expose
        val textList: ArrayList<MultilineTextSnippetDataType1>? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MidContainer) return false

        if (title != other.title) return false
        if (endIcon != other.endIcon) return false
        if (isExpanded != other.isExpanded) return false
        // ArrayList equality is element-wise and order-sensitive, so the same items in another
        // order make the containers unequal.
        if (textList != other.textList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (endIcon?.hashCode() ?: 0)
        result = 31 * result + (isExpanded?.hashCode() ?: 0)
        result = 31 * result + (textList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MidContainer(title=$title, endIcon=$endIcon, isExpanded=$isExpanded, textList=$textList)"
    }
}
