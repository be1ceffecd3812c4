/*
 * Bundles a tooltip's id, content and ToolTipConfigData settings as one Gson-parsed, Serializable
 * value; any part may be null.
 */
package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ToolTipData(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("data") @Expose val data: TooltipDataType2? = null,
    @SerializedName("config") @Expose val config: ToolTipConfigData? = null
) : Serializable
