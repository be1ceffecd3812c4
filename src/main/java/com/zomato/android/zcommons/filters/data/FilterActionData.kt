package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Filter action payload with filter info and a button state read from the modal_config key;
 * isTracked has no Gson annotations and starts as false.
 */
data class FilterActionData(
    @SerializedName("filter_info")
    @Expose
    val filterInfo: SearchData.FilterInfo? = null,

    @SerializedName("modal_config")
    @Expose
    val filterButtonState: FilterObject.FilterButtonState? = null,

    val isTracked: Boolean = false
) : ActionData
