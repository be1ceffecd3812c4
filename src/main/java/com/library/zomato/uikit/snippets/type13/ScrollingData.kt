package com.library.zomato.uikit.snippets.type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Titles that flip by one after another on a coloured strip. */
class ScrollingData(
    @SerializedName("items") @Expose val items: List<TextData>? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null
) : Serializable
