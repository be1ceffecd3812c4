package com.zomato.android.zcommons.genericlisting.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import unnamed.kt5
import unnamed.qy1

/**
 * status is private, so only actionData is readable outside this class.
 */
data class GenericResponseAction(
    @kt5("response_action") @qy1 val actionData: ActionItemData?,
    @kt5("status") @qy1 private val status: String?
)
