package com.library.zomato.uikit.snippets.type26

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.qy1

/**
 * Every field is nullable and defaults to null, so an empty Footer has no icon, texts or colour.
 */
class Footer(
        @SerializedName("footer_left_icon")
        @qy1 var footerLeftIcon: IconData? = null,
        @SerializedName("footer_title")
        @qy1 var footerTitle: TextData? = null,
        @SerializedName("footer_subtitle")
        @qy1 var footerSubtitle: TextData? = null,
        @SerializedName("bg_color")
        @qy1 var bgColor: ColorData? = null
)
