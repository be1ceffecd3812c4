package com.zomato.ui.lib.organisms.snippets.accordion.type3

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalRvData
import unnamed.kt5
import unnamed.qy1

/**
 * Accordion type 3: a title, and the content it shows while expanded. isExpanded is the state the
 * header click flips.
 */
data class AccordionSnippetDataType3(
    @kt5("title") @qy1 val title: TextData? = null,
    @kt5("content") @qy1 val content: TextData? = null,
    @kt5("is_expanded") @qy1 var isExpanded: Boolean = false,
) : BaseSnippetData(), UniversalRvData
