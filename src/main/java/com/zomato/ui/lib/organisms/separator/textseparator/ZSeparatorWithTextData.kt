package com.zomato.ui.lib.organisms.separator.textseparator

import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.JsonExposed
import unnamed.JsonFieldName
import unnamed.UniversalItemData

/**
 * Bound by ZSeparatorWithText. A null separator clears its title and lines.
 */
data class ZSeparatorWithTextData(
    @JsonFieldName("separator")
    @JsonExposed
    val separator: SnippetConfigSeparator?
) : UniversalItemData
