package com.zomato.ui.lib.organisms.snippets.tabularsnippet

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * A plain class with private fields, so equality is by identity and its values cannot be read from
 * outside.
 */
class TabularSnippetType2Data(

    @kt5("title")
    @qy1
    private val titleData: TextData? = null,

    @kt5("subtitle")
    @qy1
    private val subtitleData: TextData ? = null,

    @kt5("border_color")
    @qy1
    private val borderColor : ColorData? = null
    ) : UniversalItemData
