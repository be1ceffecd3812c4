/*
 * Carries a crystal page refresh action's fields for Gson.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

data class RefreshCrystalPageData(
    @SerializedName("tab_id") @Expose private val tabId: String? = null,
    @SerializedName("postback_params") @Expose private val postbackParams: String? = null,
    @SerializedName("should_show_loader")@Expose private val shouldShowLoader: Boolean? = true,
    @SerializedName("alternate_actions")@Expose private val alternateActions: List<ActionItemData>? = null,
): Serializable
