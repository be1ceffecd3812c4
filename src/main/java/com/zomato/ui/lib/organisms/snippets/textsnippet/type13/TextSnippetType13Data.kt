package com.zomato.ui.lib.organisms.snippets.textsnippet.type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/** Text snippet type 13: a title over a subtitle, with a tag on the right. */
data class TextSnippetType13Data(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("right_tag") @Expose val rightTag: TagData? = null,
) : BaseSnippetData(), UniversalItemData
