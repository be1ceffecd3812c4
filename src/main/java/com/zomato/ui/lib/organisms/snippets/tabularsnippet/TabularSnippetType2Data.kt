package com.zomato.ui.lib.organisms.snippets.tabularsnippet

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * A plain class with private fields, so equality is by identity and its values cannot be read from
 * outside.
 */
class TabularSnippetType2Data(

    @SerializedName("title")
    @qy1
    private val titleData: TextData? = null,

    @SerializedName("subtitle")
    @qy1
    private val subtitleData: TextData ? = null,

    @SerializedName("border_color")
    @qy1
    private val borderColor : ColorData? = null
    ) : UniversalItemData
