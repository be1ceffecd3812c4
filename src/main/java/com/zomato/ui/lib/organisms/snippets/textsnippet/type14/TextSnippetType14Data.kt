package com.zomato.ui.lib.organisms.snippets.textsnippet.type14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SnippetData

/**
 * Text snippet type 14: a line of text; the list draws a divider under it.
 */
class TextSnippetType14Data(
    @SerializedName("title") @Expose val titleData: TextData? = null
) : BaseSnippetData(), SnippetData
