/*
 * Holds the optional parts of a snippet header as read by Gson: a left image, a text, a background
 * colour and a list of animation colours.
 */
package com.library.zomato.uikit.snippets.type26

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Header reads bg_color only from its own nested JSON object, so its colour is set apart from the
 * Footer and card colours that use the same key.
 */
class Header(
      @SerializedName("header_left_image")
        @Expose var headerLeftImage: ImageData? = null,
      @SerializedName("header_text")
        @Expose var headerText: TextData? = null,
      @SerializedName("bg_color")
        @Expose var bgColor: ColorData? = null,
      @SerializedName("animation_colors")
        @Expose var animationColors: List<ColorData>? = null
)
