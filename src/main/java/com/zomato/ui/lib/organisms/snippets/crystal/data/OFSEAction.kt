package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * Every field defaults to null, so OFSEAction() is valid. Only apiCallActionData has a SerializedName key.
 */
data class OFSEAction(
    @SerializedName("api_call_on_tap")
    @Expose
    private val apiCallActionData: ApiCallActionData? = null,
    val resId: Int? = null,
    val orderId: String? = null,
    val source: String? = null,
    val postbackParams: String? = null,
    val contactId: String? = null
) : ActionData
