package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable
import unnamed.qy1

/**
 * The underline under a button's text: its colour, and the dimen resource ids of its offset below
 * the text and of its stroke (null for the kit's defaults).
 */
data class UnderlineData(
    @SerializedName("color") @qy1 var color: ColorData? = null,
    @SerializedName("y_offset") @qy1 var yOffset: Int? = null,
    @SerializedName("stroke_size") @qy1 var strokeSize: Int? = null
) : Serializable
