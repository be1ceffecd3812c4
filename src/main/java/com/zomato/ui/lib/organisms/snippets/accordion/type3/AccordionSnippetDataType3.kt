package com.zomato.ui.lib.organisms.snippets.accordion.type3

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalRvData
import unnamed.qy1

/**
 * Accordion type 3: a title, and the content it shows while expanded. isExpanded is the state the
 * header click flips.
 */
data class AccordionSnippetDataType3(
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("content") @qy1 val content: TextData? = null,
    @SerializedName("is_expanded") @qy1 var isExpanded: Boolean = false,
) : BaseSnippetData(), UniversalRvData
