/*
 * Holds the title and subtitle text for a type 67 footer snippet, read from the JSON keys "title"
 * and "subtitle".
 */
package com.library.zomato.uikit.snippets.type67

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.SnippetData

/**
 * Either field may be null, and the view then shows empty text for it.
 */
class FooterSnippetType67Data(
    @SerializedName("title")
    @Expose
    val titleData: TextData?,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData?
) : SnippetData
