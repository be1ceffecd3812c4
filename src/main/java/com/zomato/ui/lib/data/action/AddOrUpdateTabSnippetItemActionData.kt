/*
 * Action payload that targets an anchor snippet and a tab, carries new snippet content, and flags
 * whether existing snippets are removed. equals, hashCode and toString cover these four fields
 * only, never state in AddSnippetItemActionData.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData

class AddOrUpdateTabSnippetItemActionData(
        @Expose
        @SerializedName("id")
        private val anchorSnippetId: String? = null,

        @Expose
        @SerializedName("tab_id")
        private val tabId: String? = null,

        @Expose
        @SerializedName("add_data")
        private val addData: SnippetResponseData? = null,

        @Expose
        @SerializedName("remove_existing_snippets")
        private val removeExistingSnippets: Boolean? = true
) : AddSnippetItemActionData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddOrUpdateTabSnippetItemActionData) return false

        if (anchorSnippetId != other.anchorSnippetId) return false
        if (tabId != other.tabId) return false
        if (addData != other.addData) return false
        // removeExistingSnippets defaults to true only for Kotlin callers that omit it. Null
        // differs from true here, so a payload with true and one with null are unequal.
        if (removeExistingSnippets != other.removeExistingSnippets) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with only tabId set, the steps give 0, then h, then 31*h, then 961*h, where h
        // is tabId's hash.
        var result = anchorSnippetId?.hashCode() ?: 0
        result = 31 * result + (tabId?.hashCode() ?: 0)
        result = 31 * result + (addData?.hashCode() ?: 0)
        result = 31 * result + (removeExistingSnippets?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddOrUpdateTabSnippetItemActionData(anchorSnippetId=$anchorSnippetId, tabId=$tabId, addData=$addData, removeExistingSnippets=$removeExistingSnippets)"
    }
}
