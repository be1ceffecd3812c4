/*
 * Gson-mapped payload for a bookmark toggle: an id, the current bookmarked flag, and the texts for
 * each state.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only isBookmarked is a var, so the state can flip in place after parsing.
 */
data class BookmarkActionData(
        @SerializedName("res_id")
        @Expose
        val resId: String?,
        @SerializedName("is_bookmarked")
        @Expose
        var isBookmarked: Boolean?,
        @SerializedName("selected_text")
        @Expose
        val selectedText: String?,
        @SerializedName("un_selected_text")
        @Expose
        val unSelectedText: String?
) : Serializable
