/*
 * Response wrapper that holds one optional autocomplete payload from "search_auto_complete_data".
 * Equality and hash defer to that payload.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AutoCompleteAPIResponse(
        @SerializedName("search_auto_complete_data")
        @Expose private val searchAutoCompleteData: SearchAutoCompleteData? = null
): Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoCompleteAPIResponse) return false

        if (searchAutoCompleteData != other.searchAutoCompleteData) return false

        return true
    }

    /**
     * Returns 0 for an empty response, which matches equals treating all empty responses as equal.
     */
    override fun hashCode(): Int {
        return searchAutoCompleteData?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AutoCompleteAPIResponse(searchAutoCompleteData=$searchAutoCompleteData)"
    }


}
