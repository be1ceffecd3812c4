/*
 * Extends the snippet-removal action with a tab id and optional replacement snippet data, so one
 * payload can remove or update items in a tab.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData

data class RemoveOrUpdateTabSnippetItemActionData(
    @SerializedName("tab_id")
    @Expose
    val tabId: String? = null,

    @SerializedName("updated_data")
    @Expose
    val updateSnippetData: SnippetResponseData? = null

) : RemoveSnippetItemActionData()
