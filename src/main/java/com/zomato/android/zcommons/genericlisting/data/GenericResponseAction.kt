package com.zomato.android.zcommons.genericlisting.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import unnamed.qy1

/**
 * status is private, so only actionData is readable outside this class.
 */
data class GenericResponseAction(
    @SerializedName("response_action") @qy1 val actionData: ActionItemData?,
    @SerializedName("status") @qy1 private val status: String?
)
