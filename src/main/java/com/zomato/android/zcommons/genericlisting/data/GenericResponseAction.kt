/*
 * Gson model that pairs an action item with a status string. Because status is private, only
 * actionData is readable from outside.
 */
package com.zomato.android.zcommons.genericlisting.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData

data class GenericResponseAction(
    @SerializedName("response_action") @Expose val actionData: ActionItemData?,
    @SerializedName("status") @Expose private val status: String?
)
