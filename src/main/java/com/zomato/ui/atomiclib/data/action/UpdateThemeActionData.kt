/*
 * Action payload for a theme update, carrying a type string and a refresh flag, both nullable.
 */
package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateThemeActionData(
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("should_refresh") @Expose val shouldRefresh: Boolean? = null,
) : ActionData
