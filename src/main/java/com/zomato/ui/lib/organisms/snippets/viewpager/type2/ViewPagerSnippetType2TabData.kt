package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * One tab of ViewPagerSnippetType2Data: its id and title, and the items its page lists.
 */
data class ViewPagerSnippetType2TabData(

    @SerializedName("id")
    @Expose
    val id: String? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("items")
    @Expose
    val items: List<ViewPagerSnippetType2ItemData>? = null

) : Serializable
