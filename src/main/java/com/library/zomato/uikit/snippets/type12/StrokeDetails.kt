package com.library.zomato.uikit.snippets.type12

import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Border settings for the title. The width is used directly as pixels.
 */
class StrokeDetails (
        @kt5("stroke_color")
        @qy1
        val strokeColor: ColorData? = null,
        @kt5("stroke_width")
        @qy1
        val strokeWidth: Int? = null,
): Serializable
