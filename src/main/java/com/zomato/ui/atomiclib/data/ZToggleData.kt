package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

import unnamed.kt5
import unnamed.qy1

/**
 * No defaults, so every argument must be passed. Serializable needs non-null nested values to be
 * serializable too.
 */
data class ZToggleData(
    @kt5("title") @qy1 val toggleTitle: TextData?,
    @kt5("subtitle") @qy1 val toggleSubTitle: TextData?,
    @kt5("is_selected") @qy1 val isSelected: Boolean?,
    @kt5("is_action_disabled") @qy1 val isActionDisabled: Int?,
    @kt5("click_action") @qy1 val clickAction: ActionItemData?,
) : Serializable
