/*
 * Gson-mapped header section of the type 80 snippet with a title, an optional right button, a
 * background color and a separator flag.
 */
package com.library.zomato.uikit.snippets.type80

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * showSeparator defaults to false when the key is absent, but it is nullable, so an explicit JSON
 * null still yields null and readers must handle null too.
 */
class TopContainer(

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null,

    @SerializedName("should_show_separator")
    @Expose
    val showSeparator: Boolean? = false

) : BackgroundColorProvider, TitleInterface, Serializable
