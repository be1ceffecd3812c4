package com.zomato.android.zcommons.filters.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Both fields default to null, so either may be absent from the data.
 */
data class FilterSelectionActionData(
    @kt5("should_toggle_filter") @qy1 val shouldToggleFilter: Boolean? = null,
    @kt5("click_action") @qy1 val clickAction: com.zomato.ui.atomiclib.data.action.ActionItemData? = null
) : Serializable
