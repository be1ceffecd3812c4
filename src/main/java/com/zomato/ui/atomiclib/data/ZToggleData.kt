package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

import unnamed.qy1

/**
 * No defaults, so every argument must be passed. Serializable needs non-null nested values to be
 * serializable too.
 */
data class ZToggleData(
    @SerializedName("title") @qy1 val toggleTitle: TextData?,
    @SerializedName("subtitle") @qy1 val toggleSubTitle: TextData?,
    @SerializedName("is_selected") @qy1 val isSelected: Boolean?,
    @SerializedName("is_action_disabled") @qy1 val isActionDisabled: Int?,
    @SerializedName("click_action") @qy1 val clickAction: ActionItemData?,
) : Serializable
