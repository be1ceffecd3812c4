package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Tooltip type 1: a list of image and text rows, each a type 2 item ("tooltip_type_1"). */
class TooltipDataType1(
    @SerializedName("items") @Expose val items: List<TooltipDataType2?>? = null
) : BaseTooltipData()
