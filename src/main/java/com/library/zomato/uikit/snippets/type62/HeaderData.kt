/*
 * Describes a snippet header parsed from JSON: optional text, a left icon and a background color,
 * each left null when its key is absent.
 */
package com.library.zomato.uikit.snippets.type62

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData

class HeaderData(
    @SerializedName("text")
    @Expose
    val title: TextData? = null,
    @SerializedName("left_icon")
    @Expose
    val leftIcon: IconData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null
)
