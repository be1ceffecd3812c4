package com.zomato.ui.lib.organisms.snippets.tabularsnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.UniversalItemData

/**
 * Holds a title, a subtitle and a border colour mapped from JSON keys and exposed to Gson. All
 * three are private with null defaults, so only this class can read them, and it implements
 * UniversalItemData.
 */
class TabularSnippetType2Data(

    @SerializedName("title")
    @Expose
    private val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    private val subtitleData: TextData ? = null,

    @SerializedName("border_color")
    @Expose
    private val borderColor : ColorData? = null
    ) : UniversalItemData
