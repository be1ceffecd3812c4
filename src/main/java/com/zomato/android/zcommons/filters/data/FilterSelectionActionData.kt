package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable
import unnamed.qy1

/**
 * Both fields default to null, so either may be absent from the data.
 */
data class FilterSelectionActionData(
    @SerializedName("should_toggle_filter") @qy1 val shouldToggleFilter: Boolean? = null,
    @SerializedName("click_action") @qy1 val clickAction: com.zomato.ui.atomiclib.data.action.ActionItemData? = null
) : Serializable
