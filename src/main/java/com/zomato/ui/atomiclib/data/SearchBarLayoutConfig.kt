/*
 * Holds the search bar's layout variant, read from the JSON key snippet_type.
 * TYPE_SEARCH_BAR_FULL_LENGTH names one such value.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SearchBarLayoutConfig(
    @SerializedName("snippet_type")
    @Expose
    val type: String?

) : Serializable {
    companion object {
        const val TYPE_SEARCH_BAR_FULL_LENGTH: String = "search_bar_type_full_length"
    }
}
