package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * The underline under a button's text: its colour, and the dimen resource ids of its offset below
 * the text and of its stroke (null for the kit's defaults).
 */
data class UnderlineData(
    @SerializedName("color") @Expose var color: ColorData? = null,
    @SerializedName("y_offset") @Expose var yOffset: Int? = null,
    @SerializedName("stroke_size") @Expose var strokeSize: Int? = null
) : Serializable
