/*
 * Gson-mapped action carrying a list of field actions to confirm and an action item for success;
 * both are nullable and default to null.
 */
package com.zomato.android.zcommons.kyc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.util.ArrayList

data class ConfirmAndSubmitActionData(@SerializedName("fields") @Expose val fields : ArrayList<FieldActionData>? = null,
                                      @SerializedName("success_action") @Expose val successAction : ActionItemData? = null): ActionData
