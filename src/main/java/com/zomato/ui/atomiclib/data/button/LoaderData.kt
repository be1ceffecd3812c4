package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** How a button's loader looks while its action runs: its colour (ButtonViewUtils.bindButton). */
data class LoaderData(
    @SerializedName("color") @Expose val color: ColorData? = null
) : Serializable
