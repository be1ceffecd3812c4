package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import unnamed.qy1

/**
 * Neither field has a default, so both must be passed, even as null. This implements neither
 * ActionData nor Serializable.
 */
data class OpenAppRatingAction(
    @SerializedName("success_action")
    @qy1
    private val updateSectionAction: ActionItemData?,
    @SerializedName("secondary_success_actions")
    @qy1
    private val secondarySuccessActions: ArrayList<ActionItemData>?
)
