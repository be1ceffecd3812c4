package com.zomato.ui.atomiclib.data.action

import unnamed.kt5
import unnamed.qy1

/**
 * Nullable fields keep an absent should_refresh as null, not false.
 */
data class UpdateThemeActionData(
    @kt5("type") @qy1 val type: String? = null,
    @kt5("should_refresh") @qy1 val shouldRefresh: Boolean? = null,
) : ActionData
