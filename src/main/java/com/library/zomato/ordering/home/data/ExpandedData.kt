package com.library.zomato.ordering.home.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.qy1

/**
 * bottomButton has no default, so callers must pass it explicitly, even as null.
 */
data class ExpandedData(
    @SerializedName("bottom_button")
    @qy1
    private val bottomButton: ButtonData?
) : BaseTrackingData()
