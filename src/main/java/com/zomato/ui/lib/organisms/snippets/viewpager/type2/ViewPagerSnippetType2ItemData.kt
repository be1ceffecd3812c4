package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.SnippetData

/**
 * One item of a tab of ViewPagerSnippetType2Data: its texts, and the button the snippet shows
 * once the item is selected.
 */
data class ViewPagerSnippetType2ItemData(

    @SerializedName("id")
    @Expose
    val id: String? = null,

    @SerializedName("header")
    @Expose
    val headerText: TextData? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null,

    @SerializedName("subtitle3")
    @Expose
    val subtitle3: TextData? = null,

    @SerializedName("button")
    @Expose
    val buttonText: ButtonData? = null

) : SnippetData
