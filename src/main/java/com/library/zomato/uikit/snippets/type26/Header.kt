package com.library.zomato.uikit.snippets.type26

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.kt5
import unnamed.qy1

/**
 * All fields default to null, and animationColors may be null or empty, so readers must handle
 * both.
 */
class Header(
      @kt5("header_left_image")
        @qy1 var headerLeftImage: ImageData? = null,
      @kt5("header_text")
        @qy1 var headerText: TextData? = null,
      @kt5("bg_color")
        @qy1 var bgColor: ColorData? = null,
      @kt5("animation_colors")
        @qy1 var animationColors: List<ColorData>? = null
)
