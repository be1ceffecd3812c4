/*
 * Gson payload for the type 20 snippet: title, right_title, bg_color, horizontal_items (reusing
 * the type 19 item) and click_action. secondaryClickActions has no serialization annotations. The
 * view reads clickAction and secondaryClickActions only when clicked, and the remaining fields on
 * each bind.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type20

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Item

import unnamed.BaseSnippetData3
import unnamed.UniversalItemData

data class TextSnippetType20Data(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("right_title")
    @Expose
    val rightTitle: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("horizontal_items")
    @Expose
    val horizontalItems: List<TextSnippetType19Item>? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
) : BaseSnippetData3(), UniversalItemData, BackgroundColorProvider
