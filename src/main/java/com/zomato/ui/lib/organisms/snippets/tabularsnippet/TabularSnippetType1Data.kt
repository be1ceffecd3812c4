package com.zomato.ui.lib.organisms.snippets.tabularsnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Holds the data for a tabular snippet, mapped from JSON keys for Gson: the item list, a footer
 * subtitle and a background colour, each nullable. bgColor is a var, so it can be replaced after
 * parsing.
 */
data class TabularSnippetType1Data(
    @SerializedName("items") @Expose val items: List<TabularSnippetType1Item>?,
    @SerializedName("footer_subtitle") @Expose val footerSubtitle: TextData?,
    @SerializedName("bg_color") @Expose var bgColor: ColorData?
) : Serializable
