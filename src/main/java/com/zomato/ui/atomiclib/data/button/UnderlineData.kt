package com.zomato.ui.atomiclib.data.button

import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * The underline under a button's text: its colour, and the dimen resource ids of its offset below
 * the text and of its stroke (null for the kit's defaults).
 */
data class UnderlineData(
    @kt5("color") @qy1 var color: ColorData? = null,
    @kt5("y_offset") @qy1 var yOffset: Int? = null,
    @kt5("stroke_size") @qy1 var strokeSize: Int? = null
) : Serializable
