package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.SerializedName
import unnamed.qy1

/**
 * Nullable fields keep an absent should_refresh as null, not false.
 */
data class UpdateThemeActionData(
    @SerializedName("type") @qy1 val type: String? = null,
    @SerializedName("should_refresh") @qy1 val shouldRefresh: Boolean? = null,
) : ActionData
