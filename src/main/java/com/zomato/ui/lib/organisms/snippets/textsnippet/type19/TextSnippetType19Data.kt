/*
 * Gson payload for the type 19 row: horizontal_items is stored in a private list, and bg_color
 * supplies the background colour that BackgroundColorProvider requires.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type19

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.UniversalItemData

data class TextSnippetType19Data(
    @SerializedName("horizontal_items")
    @Expose
    private val horizontalItemsList: List<TextSnippetType19Item>? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null
) : BaseSnippetData(), UniversalItemData, BackgroundColorProvider {

    /**
     * Read-only view of the deserialized list; it returns the same list reference on every call,
     * and null when the key was absent.
     */
    val horizontalItems: List<TextSnippetType19Item>? get() = horizontalItemsList
}
