/*
 * Holds a button, a title and a background colour for an action snippet, read from JSON by the
 * button, title and bg_color keys.
 */
package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

/**
 * bgColor has no default, so code building the object must pass it, while titleData is private and
 * cannot be read outside the class.
 */
data class ActionSnippetType2Data(
    @SerializedName("button") @Expose val buttonData: ButtonData? = null,
    @SerializedName("title") @Expose private val titleData: TextData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData?
) : BaseSnippetData(),
    BackgroundColorProvider
