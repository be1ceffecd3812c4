package com.zomato.ui.lib.organisms.snippets.tabularsnippet

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Every field is nullable, so it builds even if any entry is absent; bgColor can also be replaced
 * after construction.
 */
data class TabularSnippetType1Data(
    @kt5("items") @qy1 val items: List<TabularSnippetType1Item>?,
    @kt5("footer_subtitle") @qy1 val footerSubtitle: TextData?,
    @kt5("bg_color") @qy1 var bgColor: ColorData?
) : Serializable
