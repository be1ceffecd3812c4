/*
 * Gson-mapped action tying a field id to the action item that confirms it; both values are
 * nullable.
 */
package com.zomato.android.zcommons.kyc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

data class FieldActionData(@SerializedName("id") @Expose val fieldID : String? = null,
                           @SerializedName("confirm_action") @Expose val confirmAction : ActionItemData? = null): ActionData
