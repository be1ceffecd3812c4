/*
 * A serializable model for a toggle: title, subtitle, selected state, an action-disabled flag and
 * a click action. No parameter has a default, so Kotlin callers must pass every argument.
 * isActionDisabled is an Int rather than a Boolean.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class ZToggleData(
    @SerializedName("title") @Expose val toggleTitle: TextData?,
    @SerializedName("subtitle") @Expose val toggleSubTitle: TextData?,
    @SerializedName("is_selected") @Expose val isSelected: Boolean?,
    @SerializedName("is_action_disabled") @Expose val isActionDisabled: Int?,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData?,
) : Serializable
