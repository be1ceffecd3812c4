/*
 * Holds snippet items read from "items" for a show-delight-items action; an absent key leaves the
 * list null, not empty.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.lib.snippets.SnippetResponseData

data class ShowDelightItemsActionData(
    @Expose
    @SerializedName("items")
    private val items: List<SnippetResponseData>? = null
) : ActionData
