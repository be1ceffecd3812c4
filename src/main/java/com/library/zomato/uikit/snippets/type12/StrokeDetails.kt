package com.library.zomato.uikit.snippets.type12

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable
import unnamed.qy1

/**
 * Border settings for the title. The width is used directly as pixels.
 */
class StrokeDetails (
        @SerializedName("stroke_color")
        @qy1
        val strokeColor: ColorData? = null,
        @SerializedName("stroke_width")
        @qy1
        val strokeWidth: Int? = null,
): Serializable
