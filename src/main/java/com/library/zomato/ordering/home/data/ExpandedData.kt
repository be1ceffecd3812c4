/*
 * Gson-mapped, tracking-capable description of an overlay's expanded state, carrying one optional
 * bottom button.
 */
package com.library.zomato.ordering.home.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class ExpandedData(
    @SerializedName("bottom_button")
    @Expose
    private val bottomButton: ButtonData?
) : BaseTrackingData()
