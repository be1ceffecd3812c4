/*
 * Extends TagData with a border and a tooltip container read from JSON.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer

/**
 * The generated equals, hashCode and toString cover only border and the tooltip, not fields
 * inherited from TagData.
 */
data class LocationPillData (
    @SerializedName("border") @Expose override var border: Border? = null,
    @SerializedName("tooltip") @Expose private val tooltipDataContainer: ZTooltipDataContainer? = null
) : TagData()
