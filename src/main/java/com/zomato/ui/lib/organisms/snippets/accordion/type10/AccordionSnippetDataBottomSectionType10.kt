/*
 * Holds the optional separator and button shown below an accordion. Gson fills them from the
 * "top_separator" and "button" keys, and the class gives them value equality, so two sections with
 * equal parts compare and hash alike.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

class AccordionSnippetDataBottomSectionType10(
    @SerializedName("top_separator") @Expose
    val topSeparatorData: SnippetConfigSeparator? = null,
    @SerializedName("button") @Expose
    val bottomButton: ButtonData? = null
) : Serializable {
    /**
     * Equal only to another instance of this class whose separator and button are both equal, with
     * null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccordionSnippetDataBottomSectionType10) return false

        if (topSeparatorData != other.topSeparatorData) return false
        if (bottomButton != other.bottomButton) return false

        return true
    }

    override fun hashCode(): Int {
        var result = topSeparatorData?.hashCode() ?: 0
        // Folds the two hashes with 31. For example, separator hash 2 and button hash 5 give 31 *
        // 2 + 5 = 67, and both null gives 0.
        result = 31 * result + (bottomButton?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccordionSnippetDataBottomSectionType10(topSeparatorData=$topSeparatorData, bottomButton=$bottomButton)"
    }
}
