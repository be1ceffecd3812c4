/*
 * Gson-mapped footer section of the type 80 snippet, holding an optional background color and
 * title.
 */
package com.library.zomato.uikit.snippets.type80

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * bgColor is a var, so the background can be replaced after parsing; both fields default to null.
 */
class BottomContainer(
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null
) : BackgroundColorProvider, TitleInterface, Serializable
