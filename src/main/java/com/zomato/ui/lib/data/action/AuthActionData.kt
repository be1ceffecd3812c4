/*
 * Wraps the action to run once authentication succeeds, taken from success_action; unlike the
 * neighbouring classes, this field has no default.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

data class AuthActionData(
    @SerializedName("success_action")
    @Expose
    val successAction: ActionItemData?
): ActionData
