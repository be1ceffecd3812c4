package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.ActionsProvider
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * Neither field has a default. collapsedSnippetData is private, so only expanded data is readable
 * outside.
 */
data class HeaderSnippetDataType5(
    @kt5("collapsed_data")
    @qy1 private val collapsedSnippetData : CollapsedSnippetData?,
    @kt5("expanded_data")
    @qy1 val expandedSnippetData : ExpandedSnippetData?,
) : BaseSnippetData(), UniversalItemData, ActionsProvider
