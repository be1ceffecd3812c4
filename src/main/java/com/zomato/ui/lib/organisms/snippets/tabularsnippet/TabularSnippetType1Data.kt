package com.zomato.ui.lib.organisms.snippets.tabularsnippet

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.qy1

/**
 * Every field is nullable, so it builds even if any entry is absent; bgColor can also be replaced
 * after construction.
 */
data class TabularSnippetType1Data(
    @SerializedName("items") @qy1 val items: List<TabularSnippetType1Item>?,
    @SerializedName("footer_subtitle") @qy1 val footerSubtitle: TextData?,
    @SerializedName("bg_color") @qy1 var bgColor: ColorData?
) : Serializable
