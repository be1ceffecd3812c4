/*
 * Describes the state of one interactive item inside a snippet, with both ids, a state string, a
 * success action and a saved-cart flag, each null when absent.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

data class SnippetStateStatusData(
    @SerializedName("snippet_id")
    @Expose
    private val snippetId: String? = null,
    @SerializedName("interactive_item_id")
    @Expose
    private val interactiveItemId: String? = null,
    @SerializedName("state")
    @Expose
    val state: String? = null,
    @SerializedName("success_action")
    @Expose
    private val successAction: ActionItemData? = null,
    @SerializedName("should_save_in_saved_cart")
    @Expose
    private var shouldSaveInSavedCart: Boolean? = null
) : Serializable
