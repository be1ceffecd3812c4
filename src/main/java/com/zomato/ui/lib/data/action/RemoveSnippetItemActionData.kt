/*
 * Open base action naming snippets to remove by id, with an optional delay; both fields are
 * private, so subclasses cannot read them directly.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

open class RemoveSnippetItemActionData(
        @SerializedName("snippet_ids") @Expose private val snippetIds: List<String>? = null,
        @SerializedName("delay") @Expose private val delay: Float? = null,
) : Serializable, ActionData
