package com.library.zomato.uikit.snippets.type26

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.qy1

/**
 * All fields default to null, and animationColors may be null or empty, so readers must handle
 * both.
 */
class Header(
      @SerializedName("header_left_image")
        @qy1 var headerLeftImage: ImageData? = null,
      @SerializedName("header_text")
        @qy1 var headerText: TextData? = null,
      @SerializedName("bg_color")
        @qy1 var bgColor: ColorData? = null,
      @SerializedName("animation_colors")
        @qy1 var animationColors: List<ColorData>? = null
)
