package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/** Multiline text type 3; the list's spacing and the click interaction tell it by its type. */
class MultilineTextSnippetDataType3(
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null
) : BaseSnippetData(), UniversalItemData
