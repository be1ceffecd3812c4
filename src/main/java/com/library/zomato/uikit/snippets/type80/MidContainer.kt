/*
 * Gson-mapped middle section of the type 80 snippet: a list of type 22 image-title items on an
 * optional background.
 */
package com.library.zomato.uikit.snippets.type80

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import java.io.Serializable

/**
 * The JSON key "items" fills summaryData; when the key is missing it stays null rather than an
 * empty list.
 */
class MidContainer(
    @SerializedName("items")
    @Expose
    val summaryData: List<ImageTitleSnippetType22Data>? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null
) : BackgroundColorProvider, Serializable
