package com.library.zomato.uikit.snippets.type26

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.kt5
import unnamed.qy1

/**
 * Every field is nullable and defaults to null, so an empty Footer has no icon, texts or colour.
 */
class Footer(
        @kt5("footer_left_icon")
        @qy1 var footerLeftIcon: IconData? = null,
        @kt5("footer_title")
        @qy1 var footerTitle: TextData? = null,
        @kt5("footer_subtitle")
        @qy1 var footerSubtitle: TextData? = null,
        @kt5("bg_color")
        @qy1 var bgColor: ColorData? = null
)
