package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/** Section header type 3: a title over a subtitle ("section_header_type_3"). */
data class SectionHeaderType3(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
) : BaseSnippetData(), UniversalItemData
