package com.zomato.ui.lib.organisms.snippets.accordion.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalRvData

/**
 * Accordion type 3: a title, and the content it shows while expanded. isExpanded is the state the
 * header click flips.
 */
data class AccordionSnippetDataType3(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("content") @Expose val content: TextData? = null,
    @SerializedName("is_expanded") @Expose var isExpanded: Boolean = false,
) : BaseSnippetData(), UniversalRvData
