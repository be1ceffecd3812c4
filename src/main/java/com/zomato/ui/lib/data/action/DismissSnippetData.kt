package com.zomato.ui.lib.data.action

import unnamed.SerializedName
import com.google.gson.annotations.Expose
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Tracking data comes from BaseTrackingData; id may be null.
 */
data class DismissSnippetData(
    @SerializedName("id")
    @Expose
    val id: String? = null
) : BaseTrackingData(), ActionData
