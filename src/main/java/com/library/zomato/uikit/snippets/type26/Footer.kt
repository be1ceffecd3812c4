/*
 * Holds the optional parts of a snippet footer as read by Gson: a left icon, a title, a subtitle
 * and a background colour.
 */
package com.library.zomato.uikit.snippets.type26

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null.
 */
class Footer(
        @SerializedName("footer_left_icon")
        @Expose var footerLeftIcon: IconData? = null,
        @SerializedName("footer_title")
        @Expose var footerTitle: TextData? = null,
        @SerializedName("footer_subtitle")
        @Expose var footerSubtitle: TextData? = null,
        @SerializedName("bg_color")
        @Expose var bgColor: ColorData? = null
)
